package com.garreza.android.bean.MoreLogisycs;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * Goods row of a package. It is passed whole to the logistics screen in a Bundle, so it is
 * Serializable; the sub items held by the expandable base class are not carried along.
 */
public class morelogisysc_item_level_1 extends AbstractExpandableItem<morelogisysc_item_level_2> implements MultiItemEntity, Serializable {
    private String img_url;
    private String title;
    private int numbers;//商品数量
    private int packid;//包裹id
    private int status;
    private String kuaidiname;
    private String snnumber;

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getNumbers() {
        return numbers;
    }

    public void setNumbers(int numbers) {
        this.numbers = numbers;
    }

    public int getPackid() {
        return packid;
    }

    public void setPackid(int packid) {
        this.packid = packid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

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

    /**
     * Type 1 matches MoreLogisycsAdapter.TYPE_Center_1.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int getLevel() {
        return 1;
    }
}
