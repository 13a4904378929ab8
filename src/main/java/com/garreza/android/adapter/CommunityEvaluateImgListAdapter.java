/*
 * Shows a list of image strings as thumbnails through CommTools.showImg, and opens ImageActivity
 * with the tapped image's string when one is clicked.
 */
package com.garreza.android.adapter;

import android.view.View;
import android.widget.ImageView;

import com.garreza.android.R;
import com.garreza.android.tools.CommTools;
import com.garreza.android.ui.ImageActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CommunityEvaluateImgListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CommunityEvaluateImgListAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv = helper.getView(R.id.iv);
        CommTools.showImg(mContext,item,iv,2);

        // A new listener is set on each bind and captures the item for that bind, so a recycled
        // thumbnail opens the image it shows now.
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageActivity.start(mContext,item);
            }
        });

    }



}
