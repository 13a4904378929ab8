package com.garreza.android.bean.MoreLogisycs;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Footer row under the last goods row of a package.
 */
public class morelogisysc_item_level_2 implements MultiItemEntity {
    private int packid;//包裹id

    public void setPackid(int packid) {
        this.packid = packid;
    }

    /**
     * Type 2 matches MoreLogisycsAdapter.TYPE_End_2.
     */
    @Override
    public int getItemType() {
        return 2;
    }
}
