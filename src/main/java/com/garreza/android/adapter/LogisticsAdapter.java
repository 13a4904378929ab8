/*
 * Shows a shipment's tracking steps, one row each with time, status and description. convert trims
 * the time string and splits it onto two lines. onBindViewHolder then styles each row by its
 * position: the first row gets bold, dark text, the other rows get normal grey text, and the row
 * divider is hidden on the last row.
 */
package com.garreza.android.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.garreza.android.R;
import com.garreza.android.bean.SingleLogisticsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LogisticsAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<SingleLogisticsBean.DataBean.ExpressDataBean, BaseViewHolder> {
    public LogisticsAdapter(int layoutResId, List<SingleLogisticsBean.DataBean.ExpressDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SingleLogisticsBean.DataBean.ExpressDataBean item) {
        String time = item.getTime();
        // For a time shaped like yyyy-MM-dd HH:mm:ss, this drops the first 5 and last 3
        // characters, giving MM-dd HH:mm. The string needs at least 8 characters or substring
        // throws.
        String substring = time.substring(5, time.length() - 3);
        // The space between the date and the clock becomes a line break, so the date sits above
        // the time.
        helper.setText(R.id.tv_time, substring.replace(" ", "\n"));
        helper.setText(R.id.tv_typename, item.getStatus());
        helper.setText(R.id.tv_content, item.getContext());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        TextView tv_typename = holder.getView(R.id.tv_typename);
        TextView tv_content = holder.getView(R.id.tv_content);
        // Both branches set typeface and colors, because recycled rows would otherwise keep the
        // first row's emphasis.
        if (position == 0) {
            tv_typename.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv_content.setTextColor(mContext.getResources().getColor(R.color.text_color_222222));
            tv_typename.setTextColor(mContext.getResources().getColor(R.color.text_color_222222));
        } else {
            tv_typename.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv_content.setTextColor(mContext.getResources().getColor(R.color.text_color_999999));
            tv_typename.setTextColor(mContext.getResources().getColor(R.color.text_color_999999));
        }

        // Compares against the data size, so the row bound to the final element of mData has no
        // divider below it.
        if (position == mData.size() - 1) {
            holder.getView(R.id.line).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.line).setVisibility(View.VISIBLE);
        }

    }
}
