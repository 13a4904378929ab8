/*
 * A multi-type list entity for a menu screen. Each instance has a fixed view type and, depending
 * on the constructor used, no payload, a raw JSON element, or a picture bean, a URL bean and a
 * title. Fields the chosen constructor does not set stay null until a setter fills them. All
 * payload fields stay mutable after construction.
 */
package com.garreza.android.adapter;

import com.garreza.android.bean.AllMenuFragmentABean;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.JsonElement;

public class MultipleItem_TestMoreMenu implements MultiItemEntity {

    /**
     * Menu1 to Menu7 are the defined view types, but no constructor checks that itemType is one of
     * them.
     */
    public static final int Menu1 = 1;
    public static final int Menu2 = 2;
    public static final int Menu3 = 3;
    public static final int Menu4 = 4;
    public static final int Menu5 = 5;
    public static final int Menu6 = 6;
    public static final int Menu7 = 7;

    private String title;
    private int itemType;
    private AllMenuFragmentABean.DataBean.PicBean picBean;
    private AllMenuFragmentABean.DataBean.UrlBean urlBean;


    /**
     * Leaves title, both beans and data null.
     */
    public MultipleItem_TestMoreMenu(int itemType) {
        this.itemType = itemType;

    }
    private JsonElement data;

    /**
     * Holds the given JsonElement reference; title and both beans stay null.
     */
    public MultipleItem_TestMoreMenu(int itemType, JsonElement data) {
        this.itemType = itemType;
        this.data = data;
    }


    /**
     * Sets every field except data, which stays null.
     */
    public MultipleItem_TestMoreMenu(int itemType, AllMenuFragmentABean.DataBean.PicBean picBean, AllMenuFragmentABean.DataBean.UrlBean urlBean, String title) {
        this.itemType = itemType;
        this.picBean = picBean;
        this.urlBean = urlBean;
        this.title = title;

    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public JsonElement getData() {
        return data;
    }

    public void setData(JsonElement data) {
        this.data = data;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public AllMenuFragmentABean.DataBean.PicBean getPicBean() {
        return picBean;
    }

    public void setPicBean(AllMenuFragmentABean.DataBean.PicBean picBean) {
        this.picBean = picBean;
    }

    public AllMenuFragmentABean.DataBean.UrlBean getUrlBean() {
        return urlBean;
    }

    public void setUrlBean(AllMenuFragmentABean.DataBean.UrlBean urlBean) {
        this.urlBean = urlBean;
    }
}
