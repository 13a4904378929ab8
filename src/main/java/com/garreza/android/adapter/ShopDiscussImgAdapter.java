/*
 * Shows the pictures attached to one shop review as rounded thumbnails, and opens ImageActivity
 * with every picture in the list when any thumbnail is tapped.
 */
package com.garreza.android.adapter;

import androidx.annotation.Nullable;

import com.garreza.android.R;
import com.garreza.android.bean.Model.ShopDiscussBean;
import com.garreza.android.tools.CommTools;
import com.garreza.android.ui.ImageActivity;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;
import java.util.List;

public class ShopDiscussImgAdapter extends BaseQuickAdapter<ShopDiscussBean.DataBeanX.DataBean.PicsBean,
        BaseViewHolder> {
    public ShopDiscussImgAdapter(int layoutResId, @Nullable List<ShopDiscussBean.DataBeanX.DataBean.PicsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopDiscussBean.DataBeanX.DataBean.PicsBean item) {
        QMUIRadiusImageView iv = helper.getView(R.id.round_img);
        // An empty URL skips loading, leaving whatever the view already shows.
        if (!StringUtils.isEmpty(item.getUrl()))
        {
            CommTools.showImg(mContext, item.getUrl(), iv, 2);
        }
        iv.setOnClickListener((v) ->
        {
            // The URL list follows adapter order and includes empty URLs, so it has one entry per
            // picture.
            ArrayList<String> str = new ArrayList<>();
            for (int i = 0; i < getData().size(); i++)
            {
                str.add(getData().get(i).getUrl());
            }
            ImageActivity.start(mContext, str);
        });
    }
}
