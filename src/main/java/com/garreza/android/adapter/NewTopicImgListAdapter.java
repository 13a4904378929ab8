/*
 * Shows each picture of a topic in a grid cell and opens ImageActivity with that picture's URL
 * when the cell is tapped.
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

public class NewTopicImgListAdapter extends BaseQuickAdapter<CommunityBean.DataBean.NewTopicBean.PicsBeanX, BaseViewHolder> {
    public NewTopicImgListAdapter(int layoutResId, List<CommunityBean.DataBean.NewTopicBean.PicsBeanX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder,CommunityBean.DataBean.NewTopicBean.PicsBeanX item) {
        final ImageView iv = baseViewHolder.getView(R.id.iv);
        CommTools.showImg(mContext,item.getUrl(),iv,2);
        // The listener is set on every bind, so a recycled cell always opens the URL of the item
        // it currently shows.
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageActivity.start(mContext,item.getUrl());
            }
        });

    }
}
