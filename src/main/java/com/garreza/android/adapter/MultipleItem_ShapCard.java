/*
 * A list entity that carries only a view type, fixed at construction; ACTION1 and ACTION2 are the
 * values defined for it.
 */
package com.garreza.android.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultipleItem_ShapCard implements MultiItemEntity {

    public static final int ACTION1 = 1;
    public static final int ACTION2 = 2;

    private int itemType;

    public MultipleItem_ShapCard(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
