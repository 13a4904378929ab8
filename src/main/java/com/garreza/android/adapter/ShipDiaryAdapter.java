/*
 * Shows a list of strings, one row each from the given layout, with each string set as the text of
 * the tv_pinglun view.
 */
package com.garreza.android.adapter;

import com.garreza.android.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShipDiaryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ShipDiaryAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_pinglun,item);
    }
}
