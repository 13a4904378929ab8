/*
 * Creates one row from the given layout for each string in the list, and sets no view in the row
 * from the string.
 */
package com.garreza.android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class Share_postersAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public Share_postersAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
