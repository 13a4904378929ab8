/*
 * Binds each picture of a hot topic into a grid cell, loading its URL through CommTools.showImg
 * and opening ImageActivity with that same URL when the cell is tapped.
 */
package com.garreza.android.adapter;

import android.view.View;
import android.widget.ImageView;

import com.garreza.android.R;
import com.garreza.android.bean.CommunityBean;
import com.garreza.android.tools.CommTools;
import com.garreza.android.ui.ImageActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HotTopicImgListAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<CommunityBean.DataBean.HotTopicBeanX.HotTopicBean.PicsBean, BaseViewHolder> {
    public HotTopicImgListAdapter(int layoutResId, List<CommunityBean.DataBean.HotTopicBeanX.HotTopicBean.PicsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CommunityBean.DataBean.HotTopicBeanX.HotTopicBean.PicsBean item) {

        ImageView iv = helper.getView(R.id.iv);
        CommTools.showImg(mContext, item.getUrl(), iv, 2);
        // The listener is set again on every bind, so a recycled cell opens the URL of the item it
        // now shows; item is final so the anonymous class can capture it.
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageActivity.start(mContext, item.getUrl());
            }
        });

    }
}
