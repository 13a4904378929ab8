/*
 * A mutable holder with a getter and a setter for each of its three fields: an id, a title and a
 * list of child entries.
 */
package com.garreza.android.bean.Tian;

import java.util.List;

/**
 * One service category with its services, built by the app from AllServiceBean.
 */
public class MenuEntity {

    private String id;
    private String title;
    private List<AllServiceBean.DataBean.UserServiceBean> childs;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<AllServiceBean.DataBean.UserServiceBean> getChilds() {
        return childs;
    }

    public void setChilds(List<AllServiceBean.DataBean.UserServiceBean> childs) {
        // The list reference is stored as given, so later changes to that list show up through
        // getChilds.
        this.childs = childs;
    }
}
