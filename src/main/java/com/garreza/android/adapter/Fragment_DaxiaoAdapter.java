/*
 * Shows each attribute value as a chip, using the same rendering as Fragment_BotomAdapter: the
 * isIschose flag switches the check icon, text colour and background between checked and unchecked
 * styles.
 */
package com.garreza.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garreza.android.R;
import com.garreza.android.bean.Tian.GuiGeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class Fragment_DaxiaoAdapter extends BaseQuickAdapter<GuiGeBean.DataBean.AttrsBean, BaseViewHolder> {
    public Fragment_DaxiaoAdapter(int layoutResId, @Nullable List<GuiGeBean.DataBean.AttrsBean>  data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuiGeBean.DataBean.AttrsBean item) {
        ImageView iv_checked=helper.getView(R.id.iv_checked);
        RelativeLayout rl_bg=helper.getView(R.id.rl_bg);

        TextView tv=helper.getView(R.id.tv);
        tv.setText(item.getAttribute_value_name());
        // Every branch sets icon visibility, text colour and background together, so recycling a
        // chip cannot leave a mixed state.
        if (item.isIschose()){
            iv_checked.setVisibility(View.VISIBLE);
            tv.setTextColor(mContext.getResources().getColor(R.color.fragmenta_txt19));
            rl_bg.setBackgroundResource(R.drawable.shape_item_guige_checked);
        }else {
            iv_checked.setVisibility(View.GONE);
            tv.setTextColor(mContext.getResources().getColor(R.color.text_color_999999));
            rl_bg.setBackgroundResource(R.drawable.shape_item_guige_unchecked);
        }

        // Taps on rl_bg are delivered to the adapter's item-child click listener, so selection
        // changes happen in that listener.
        helper.addOnClickListener(R.id.rl_bg);
    }
}
