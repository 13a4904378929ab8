/*
 * Lists card balances, one row per store, showing the balance through CommTools.setSaveAfterTwo,
 * the store name, and the store logo in a rounded image view.
 */
package com.garreza.android.adapter;

import androidx.annotation.Nullable;

import com.garreza.android.R;
import com.garreza.android.bean.Happy_Card_OrBean;
import com.garreza.android.tools.CommTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class Happy_Card_OcAdapter extends BaseQuickAdapter<Happy_Card_OrBean.DataBeanX.DataBean, BaseViewHolder> {

    public Happy_Card_OcAdapter(int layoutResId, @Nullable List<Happy_Card_OrBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Happy_Card_OrBean.DataBeanX.DataBean item) {
             helper.setText(R.id.tv_price, CommTools.setSaveAfterTwo(item.getBeauty_point_balance()));
             // getStore() is dereferenced for both the name and the logo, so every entry must
             // carry a store.
             helper.setText(R.id.tv_name,item.getStore().getName());
             QMUIRadiusImageView iv_logo=helper.getView(R.id.img_shap);
             // Without a logo the image is cleared, so a recycled view does not show the previous
             // store's image.
             if (item.getStore().getLogo()!=null){
                 CommTools.showImg(mContext,item.getStore().getLogo().getUrl(),iv_logo,0);
             } else {
                 iv_logo.setImageDrawable(null);
             }


    }


}
