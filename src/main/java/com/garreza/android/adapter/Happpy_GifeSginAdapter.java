/*
 * Lists gift schemes: convert puts the scheme name in the title, then onBindViewHolder fills a
 * label and an amount from one entry of that scheme's points list.
 */
package com.garreza.android.adapter;

import androidx.annotation.Nullable;

import com.garreza.android.R;
import com.garreza.android.bean.Happy_Card_GifeBean;
import com.garreza.android.tools.CommTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class Happpy_GifeSginAdapter extends BaseQuickAdapter<Happy_Card_GifeBean.DataBean.OptionalSchemesBean, BaseViewHolder> {
    public Happpy_GifeSginAdapter(int layoutResId, @Nullable List<Happy_Card_GifeBean.DataBean.OptionalSchemesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Happy_Card_GifeBean.DataBean.OptionalSchemesBean item) {

        helper.setText(R.id.tv_title,item.getName());

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int i) {
        super.onBindViewHolder(holder, i);

        // The row at position i reads points entry i of its own scheme, so scheme i needs at least
        // i + 1 points; row 2, for example, reads the third entry.
        if (mData.get(i).getPoints().get(i).getStore_id()!=0){
            holder.setText(R.id.tv_happys,"定向铁豆");
        }else {
            holder.setText(R.id.tv_happys,"通用铁豆");
        }
        holder.setText(R.id.tv_price,CommTools.setSaveAfterTwo(mData.get(i).getPoints().get(i).getAmount()));


    }
}
