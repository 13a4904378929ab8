/*
 * Renders AllClassBean rows whose content comes from position alone: convert does nothing, and
 * onBindViewHolder gives each of positions 0 to 3 a fixed picture and a fixed caption.
 */
package com.garreza.android.adapter;

import androidx.annotation.Nullable;

import com.garreza.android.R;
import com.garreza.android.bean.AllClassBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FragmentC_NewAdapter extends BaseQuickAdapter<AllClassBean, BaseViewHolder> {
    public FragmentC_NewAdapter(int layoutResId, @Nullable List<AllClassBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllClassBean item) {

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {
        // The base call binds first, so the fixed values set below take effect last.
        super.onBindViewHolder(holder, positions);
        // Each branch sets both iv and tv; a position of 4 or more sets neither, so that row keeps
        // the layout's or a recycled row's picture and caption.
        if (positions == 0) {
            holder.setImageResource(R.id.iv, R.drawable.home_content_picture_orange);
            holder.setText(R.id.tv, "进口澳洲橙子");

        }

        if (positions == 1) {
            holder.setImageResource(R.id.iv, R.drawable.home_content_picture_melon);
            holder.setText(R.id.tv, "新疆哈密...");

        }
        if (positions == 2) {
            holder.setImageResource(R.id.iv, R.drawable.home_content_picture_kiwifruit);
            holder.setText(R.id.tv, "猕猴桃盒...");

        }
        if (positions == 3) {
            holder.setImageResource(R.id.iv, R.drawable.home_content_picture_watermelon);
            holder.setText(R.id.tv, "麒麟瓜(大..");

        }
    }
}
