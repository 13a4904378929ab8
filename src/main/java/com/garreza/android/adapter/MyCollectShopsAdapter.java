/*
 * Binds favorite-store rows using the same view ids as the goods rows. The store logo and name are
 * filled in, and two tag views and the price view are hidden.
 */
package com.garreza.android.adapter;

import android.view.View;

import com.garreza.android.R;
import com.garreza.android.bean.Model.CollectShopsBean;
import com.garreza.android.tools.CommTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class MyCollectShopsAdapter extends BaseQuickAdapter<CollectShopsBean.DataBean.StoreListBean, BaseViewHolder> {


    public MyCollectShopsAdapter(int layoutResId, List<CollectShopsBean.DataBean.StoreListBean> data) {
        super(layoutResId, data);

    }


    @Override
    protected void convert(BaseViewHolder helper, CollectShopsBean.DataBean.StoreListBean item) {
        QMUIRadiusImageView iv_pic = helper.getView(R.id.item_iv_icon);
        // getLogo must not be null here; there is no fallback, unlike the catch in MyAdapter.
        CommTools.showImg(mContext, item.getLogo().getUrl(), iv_pic, 2);
        helper.setText(R.id.item_tv_title, item.getStore_name());
        // These views are hidden on every bind because the store bean supplies no values for them.
        helper.getView(R.id.item_tv_beauty).setVisibility(View.GONE);
        helper.getView(R.id.item_tv_self).setVisibility(View.GONE);
        helper.getView(R.id.item_tv_price).setVisibility(View.GONE);

    }


}
