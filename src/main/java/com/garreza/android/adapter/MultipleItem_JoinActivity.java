/*
 * Wraps one form field for a multi-type list. The view type is fixed at construction, and the
 * constructor used decides whether an input bean or a select bean is held. The other bean stays
 * null until its setter is called, so readers should check getItemType before choosing a getter.
 */
package com.garreza.android.adapter;

import com.garreza.android.bean.JsonActivityBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultipleItem_JoinActivity implements MultiItemEntity {

    /**
     * ACTION1 and ACTION2 are the expected itemType values, but the constructors accept any int.
     */
    public static final int ACTION1 = 1;
    public static final int ACTION2 = 2;
    private int itemType;
    private JsonActivityBean.DataBean.FormBean.InputBean inputBean;
    private JsonActivityBean.DataBean.FormBean.SelectBean selectBean;


    public JsonActivityBean.DataBean.FormBean.InputBean getInputBean() {
        return inputBean;
    }

    public void setInputBean(JsonActivityBean.DataBean.FormBean.InputBean inputBean) {
        this.inputBean = inputBean;
    }

    public JsonActivityBean.DataBean.FormBean.SelectBean getSelectBean() {
        return selectBean;
    }

    public void setSelectBean(JsonActivityBean.DataBean.FormBean.SelectBean selectBean) {
        this.selectBean = selectBean;
    }

    /**
     * Only inputBean is set here; selectBean stays null.
     */
    public MultipleItem_JoinActivity(int itemType, JsonActivityBean.DataBean.FormBean.InputBean inputBean) {
        this.itemType = itemType;
        this.inputBean = inputBean;

    }

    /**
     * Only selectBean is set here; inputBean stays null.
     */
    public MultipleItem_JoinActivity(int itemType, JsonActivityBean.DataBean.FormBean.SelectBean selectBean) {
        this.itemType = itemType;
        this.selectBean = selectBean;

    }

    @Override
    public int getItemType() {
        return itemType;
    }

}
