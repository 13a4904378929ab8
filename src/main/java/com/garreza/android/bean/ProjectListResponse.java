package com.garreza.android.bean;

import java.util.List;

/**
 * Reply of clusterHousing (and of house, for the rooms of AddHouseActivityThree): each entry
 * is a named choice with the id the next step sends.
 */
public class ProjectListResponse {
    public int status;
    public String message;
    public List<DataBean> data;

    public static class DataBean extends ChooseHomelistBean.DataBean {
        public String id;
    }
}
