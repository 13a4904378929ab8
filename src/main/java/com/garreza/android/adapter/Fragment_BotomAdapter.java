/*
 * Renders each attribute value of a goods specification as a selectable chip whose look follows
 * the item's isIschose flag: a check icon, highlight text colour and checked background when
 * chosen, otherwise a hidden icon, grey text and unchecked background.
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

public class Fragment_BotomAdapter extends BaseQuickAdapter<GuiGeBean.DataBean.AttrsBean, BaseViewHolder> {
    public Fragment_BotomAdapter(int layoutResId, @Nullable List<GuiGeBean.DataBean.AttrsBean>  data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuiGeBean.DataBean.AttrsBean item) {
        ImageView iv_checked=helper.getView(R.id.iv_checked);
        RelativeLayout rl_bg=helper.getView(R.id.rl_bg);
        TextView tv=helper.getView(R.id.tv);
        tv.setText(item.getAttribute_value_name());
        // Both branches set all three views, so a recycled chip never keeps the previous item's
        // state.
        if (item.isIschose()){
            iv_checked.setVisibility(View.VISIBLE);
            tv.setTextColor(mContext.getResources().getColor(R.color.fragmenta_txt19));
            rl_bg.setBackgroundResource(R.drawable.shape_item_guige_checked);
        }else {
            iv_checked.setVisibility(View.GONE);
            tv.setTextColor(mContext.getResources().getColor(R.color.text_color_999999));
            rl_bg.setBackgroundResource(R.drawable.shape_item_guige_unchecked);
        }

        // Clicks on rl_bg go to the adapter's item-child click listener rather than being handled
        // here.
        helper.addOnClickListener(R.id.rl_bg);
    }
}
