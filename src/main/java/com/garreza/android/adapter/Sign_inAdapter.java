/*
 * Renders a row of sign-in day cells whose look depends only on position. The first cell gets the
 * signed background, the second is styled as today, and the seventh shows a gift with its number
 * hidden.
 */
package com.garreza.android.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garreza.android.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class Sign_inAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public Sign_inAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The base adapter binds the row first, so the position styling below is applied on top of
        // it.
        super.onBindViewHolder(holder, position);
        LinearLayout lin_background = holder.getView(R.id.lin_background);
        TextView tv_num = holder.getView(R.id.tv_num);
        TextView tv_day = holder.getView(R.id.tv_day);
        // Positions other than 0, 1 and 6 are not styled here.
        if (position == 0)
        {
            lin_background.setBackgroundResource(R.drawable.system_content_icon_signed);
        } else if (position == 1)
        {
            tv_num.setTextColor(mContext.getResources().getColor(R.color.qmui_config_color_white));
            tv_day.setTextColor(mContext.getResources().getColor(R.color.fragmenta_txt36));
            tv_day.setText("今日");
            lin_background.setBackgroundResource(R.drawable.system_content_icon_today);
        } else if (position == 6)
        {
            tv_num.setVisibility(View.GONE);
            lin_background.setBackgroundResource(R.drawable.system_content_icon_gift);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {


    }
}
