/*
 * Lists the pictures of a store review, loading each from its URL and opening ImageActivity on
 * that single picture when tapped.
 */
package com.garreza.android.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.garreza.android.R;
import com.garreza.android.bean.StoreEvaluateBean;
import com.garreza.android.tools.CommTools;
import com.garreza.android.ui.ImageActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StoreEvaluateImgListAdapter extends BaseQuickAdapter<StoreEvaluateBean.DataBeanX.DataBean.PicsBean, BaseViewHolder> {

    public StoreEvaluateImgListAdapter(int layoutResId, @Nullable List<StoreEvaluateBean.DataBeanX.DataBean.PicsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreEvaluateBean.DataBeanX.DataBean.PicsBean item) {
        ImageView iv =  helper.getView(R.id.iv);
        // The URL goes straight to CommTools.showImg with no empty check.
        CommTools.showImg(mContext,item.getUrl(),iv,2);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this item's URL is passed, so the viewer gets one picture rather than the
                // whole list.
                ImageActivity.start(mContext,item.getUrl());
            }
        });
    }
}
