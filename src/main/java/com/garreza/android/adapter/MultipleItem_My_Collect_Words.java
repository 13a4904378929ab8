package com.garreza.android.adapter;

import com.garreza.android.bean.MyCollectWordsBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Row of the collected-articles list: the item type picks the row layout, bean holds the article.
 */
public class MultipleItem_My_Collect_Words implements MultiItemEntity {

    private final int itemType;
    public MyCollectWordsBean.DataBeanX.DataBean bean;

    public MultipleItem_My_Collect_Words(int itemType, MyCollectWordsBean.DataBeanX.DataBean bean) {
        this.itemType = itemType;
        this.bean = bean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
