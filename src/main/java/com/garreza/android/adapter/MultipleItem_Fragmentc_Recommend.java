package com.garreza.android.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Row of the life-page recommendation list; only its item type, which picks the row layout.
 */
public class MultipleItem_Fragmentc_Recommend implements MultiItemEntity {

    private final int itemType;

    public MultipleItem_Fragmentc_Recommend(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
