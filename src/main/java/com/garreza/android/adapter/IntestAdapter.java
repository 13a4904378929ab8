/*
 * Binds interest-group tiles with a title and a participant count followed by 人正在参与.
 * onBindViewHolder runs the base bind first, then turns position 0 into a fixed tile showing
 * nb_icon_group with both text views hidden. The view's own tag, keyed by R.id.iv_bg, keeps the
 * image the holder had before it was first used at position 0, so that image can be put back when
 * the holder is recycled to another position.
 */
package com.garreza.android.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.garreza.android.R;
import com.garreza.android.bean.CommunityBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class IntestAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<CommunityBean.DataBean.InterestGroupBean, BaseViewHolder> {
    public IntestAdapter(int layoutResId, List<CommunityBean.DataBean.InterestGroupBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityBean.DataBean.InterestGroupBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_join_num, item.getUser_count() + "人正在参与");
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Position 0 is changed here; other positions get back their default image and visibility.
        if (position == 0) {
            QMUIRadiusImageView radiusImageView = holder.getView(R.id.iv_bg);
            // Stored only once, so later binds at position 0 don't overwrite the saved image with
            // the group icon.
            if (radiusImageView.getTag(R.id.iv_bg) == null) {
                radiusImageView.setTag(R.id.iv_bg, radiusImageView.getDrawable());
            }
            // Runs after the base bind, so the icon and hidden texts override whatever convert set
            // for the first item.
            holder.setImageResource(R.id.iv_bg, R.drawable.nb_icon_group);
            holder.getView(R.id.tv_title).setVisibility(View.GONE);
            holder.getView(R.id.tv_join_num).setVisibility(View.GONE);
        } else {
            QMUIRadiusImageView radiusImageView = holder.getView(R.id.iv_bg);
            Object defaultBg = radiusImageView.getTag(R.id.iv_bg);
            // A holder never used at position 0 has a null tag; instanceof is then false and its
            // image is left as it is.
            if (defaultBg instanceof Drawable) {
                radiusImageView.setImageDrawable((Drawable) defaultBg);
            }
            // Restores text that was hidden if this holder was last used for position 0.
            holder.getView(R.id.tv_title).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_join_num).setVisibility(View.VISIBLE);
        }
    }
}
