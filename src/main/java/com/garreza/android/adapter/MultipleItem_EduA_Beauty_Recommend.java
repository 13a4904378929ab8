package com.garreza.android.adapter;

import com.garreza.android.bean.WaterFallBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Tile of the recommendation waterfall: the item type picks the tile layout, bean holds the
 * goods or article shown.
 */
public class MultipleItem_EduA_Beauty_Recommend implements MultiItemEntity {

    private final int itemType;
    public WaterFallBean.DataBeanX.DataBean bean;

    public MultipleItem_EduA_Beauty_Recommend(int itemType, WaterFallBean.DataBeanX.DataBean bean) {
        this.itemType = itemType;
        this.bean = bean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
