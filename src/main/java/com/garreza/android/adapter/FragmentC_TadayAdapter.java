/*
 * Binds AllClassBean items to rows without setting any view, so each row shows its layout
 * unchanged and the list size alone comes from the data.
 */
package com.garreza.android.adapter;

import androidx.annotation.Nullable;

import com.garreza.android.bean.AllClassBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FragmentC_TadayAdapter extends BaseQuickAdapter<AllClassBean, BaseViewHolder> {
    public FragmentC_TadayAdapter(int layoutResId, @Nullable List<AllClassBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllClassBean item) {

    }
}
