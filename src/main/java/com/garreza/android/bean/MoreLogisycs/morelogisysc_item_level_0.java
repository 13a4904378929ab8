/*
 * Header node of a three-level expandable list. It extends the adapter library's
 * AbstractExpandableItem, typed to level-1 goods rows, and reports type 0 and level 0, so the
 * adapter draws it with the header layout and expands it into its goods rows.
 */
package com.garreza.android.bean.MoreLogisycs;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Package header row of the logistics list; its children are the package's goods rows.
 */
public class morelogisysc_item_level_0 extends AbstractExpandableItem<morelogisysc_item_level_1> implements MultiItemEntity {
    private String kuaidiname;//快递公司
    private String snnumber;//快递单号
    /**
     * An int code; this class defines no values for it.
     */
    private int status;//快递状态

    public String getKuaidiname() {
        return kuaidiname;
    }

    public void setKuaidiname(String kuaidiname) {
        this.kuaidiname = kuaidiname;
    }

    public String getSnnumber() {
        return snnumber;
    }

    public void setSnnumber(String snnumber) {
        this.snnumber = snnumber;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Type 0 matches MoreLogisycsAdapter.TYPE_Title_0.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Level 0 is the outermost level; the goods rows beneath it report level 1.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
