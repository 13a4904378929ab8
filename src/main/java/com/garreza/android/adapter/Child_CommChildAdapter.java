/*
 * Shows each form field as a row with its label and its value.
 */
package com.garreza.android.adapter;

import com.garreza.android.R;
import com.garreza.android.bean.ChildCommunityDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class Child_CommChildAdapter extends BaseQuickAdapter<ChildCommunityDetailBean.DataBean.FormBean, BaseViewHolder> {

    public Child_CommChildAdapter(int layoutResId, List<ChildCommunityDetailBean.DataBean.FormBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChildCommunityDetailBean.DataBean.FormBean item) {
         helper.setText(R.id.tv_name,item.getLabel());
         // The value is set as text on the et_content view, so each rebind replaces whatever the
         // recycled row showed.
         helper.setText(R.id.et_content,item.getValue());
    }
}
