/*
 * Binds recommended goods into rows showing the name, a price prefixed with ￥ and formatted by
 * CommTools.setSaveAfterTwo, and an image loaded through CommTools.showImg.
 */
package com.garreza.android.adapter;

import android.widget.ImageView;

import com.garreza.android.R;
import com.garreza.android.bean.ShopRecommonBean;
import com.garreza.android.tools.CommTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShipRecommondAdapter extends BaseQuickAdapter<ShopRecommonBean.DataBeanX.DataBean, BaseViewHolder> {

    public ShipRecommondAdapter(int layoutResId, List<ShopRecommonBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopRecommonBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_ship_name,item.getGoods_name()).setText(R.id.tv_price,"￥"+CommTools.setSaveAfterTwo(item.getGoods_price()));
        ImageView imageView = helper.getView(R.id.iv_desc);
        CommTools.showImg(mContext,item.getGoods_pic().getUrl(), imageView,2);
        // Registering the image as a child click lets the owner's child click listener handle
        // image taps. This adapter handles no clicks itself.
        helper.addOnClickListener(R.id.iv_desc);
    }
}
