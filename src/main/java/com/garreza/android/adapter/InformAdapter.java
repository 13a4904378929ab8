/*
 * Binds notification rows with creation time, title, content and an unread badge.
 */
package com.garreza.android.adapter;

import android.view.View;

import com.garreza.android.R;
import com.garreza.android.bean.InformBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class InformAdapter extends BaseQuickAdapter<InformBean.DataBeanX.DataBean, BaseViewHolder> {
    public InformAdapter(int layoutResId, List<InformBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InformBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_time, item.getCreated_at());
        helper.setText(R.id.tv_title, item.getTitle());
        // An is_read value of 0 means unread and shows the badge; any other value hides it. Both
        // branches set visibility so a recycled row never keeps a stale badge.
        if (item.getIs_read() == 0) {
            helper.getView(R.id.tv_rednum).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_rednum).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_content, item.getContent());
    }
}
