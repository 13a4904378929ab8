package com.garreza.android.adapter;

import com.garreza.android.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Keyword chips of the shop search screen (search history and hot searches).
 */
public class ShopSeacherOneAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ShopSeacherOneAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_seacher_history, item);
    }
}
