/*
 * Shows one row per AllClassBean, but the rows take no data from the items: convert is empty and
 * the picture is chosen by position, with a fixed drawable for each of positions 0 to 3.
 */
package com.garreza.android.adapter;

import androidx.annotation.Nullable;

import com.garreza.android.R;
import com.garreza.android.bean.AllClassBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FragmentC_HappyAdapter extends BaseQuickAdapter<AllClassBean, BaseViewHolder> {
    public FragmentC_HappyAdapter(int layoutResId, @Nullable List<AllClassBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, AllClassBean item) {

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {
        super.onBindViewHolder(holder, positions);
        // Runs after super.onBindViewHolder, so it overrides anything convert set; positions from
        // 4 up leave iv_desk as the layout or a recycled row left it.
        if (positions == 0) {
            holder.setImageResource(R.id.iv_desk, R.drawable.home_content_picture_vegetable);
        }

        if (positions == 1) {
            holder.setImageResource(R.id.iv_desk, R.drawable.home_content_picture_steak);

        }
        if (positions == 2) {
            holder.setImageResource(R.id.iv_desk, R.drawable.home_content_picture_beefsteak);

        }
        if (positions == 3) {
            holder.setImageResource(R.id.iv_desk, R.drawable.home_content_picture_lunch);

        }
    }
}
