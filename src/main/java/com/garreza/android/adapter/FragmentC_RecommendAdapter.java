/*
 * Multi-type adapter that maps item types 1 to 5 to five row layouts; rows show those layouts as
 * inflated, since convert binds no item data.
 */
package com.garreza.android.adapter;

import com.garreza.android.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FragmentC_RecommendAdapter extends BaseMultiItemQuickAdapter<MultipleItem_Fragmentc_Recommend, BaseViewHolder> {


    public FragmentC_RecommendAdapter(List<MultipleItem_Fragmentc_Recommend> data) {
        super(data);
        addItemType(1, R.layout.item_fragmentc_recommend_1);
        addItemType(2, R.layout.item_fragmentc_recommend_2);
        addItemType(3, R.layout.item_fragmentc_recommend_3);
        addItemType(4, R.layout.item_fragmentc_recommend_4);
        addItemType(5, R.layout.item_fragmentc_recommend_5);
    }


    @Override
    protected void convert(BaseViewHolder helper, MultipleItem_Fragmentc_Recommend item) {
        // The view type is read and discarded, so all rows of one type look the same.
        helper.getItemViewType();
    }
}
