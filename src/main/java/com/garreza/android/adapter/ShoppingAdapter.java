/*
 * Adapter over plain strings whose convert binds nothing, so each row shows its item layout
 * exactly as inflated, whatever the string holds.
 */
package com.garreza.android.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShoppingAdapter extends BaseQuickAdapter<String,BaseViewHolder>{
    public ShoppingAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
