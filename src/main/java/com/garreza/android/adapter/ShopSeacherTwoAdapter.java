/*
 * Shows each search suggestion string with its first character coloured in the app's main colour.
 */
package com.garreza.android.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garreza.android.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShopSeacherTwoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ShopSeacherTwoAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        int i = item.indexOf("搜索的内容");
        TextView tvcontent = helper.getView(R.id.content);
        SpannableStringBuilder builder = new SpannableStringBuilder(item);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.main_color));
        // The span covers indexes 0 to 1, so every item must have at least one character or
        // setSpan throws.
        builder.setSpan(redSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvcontent.setText(builder);
    }
}
