/*
 * Binds AllClassBean items to rows of the given layout without touching any view, so every row
 * shows the layout exactly as inflated and only the row count comes from the data list.
 */
package com.garreza.android.adapter;

import androidx.annotation.Nullable;

import com.garreza.android.bean.AllClassBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FragmentC_GroupAdapter extends BaseQuickAdapter<AllClassBean, BaseViewHolder> {
    public FragmentC_GroupAdapter(int layoutResId, @Nullable List<AllClassBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllClassBean item) {

    }
}
