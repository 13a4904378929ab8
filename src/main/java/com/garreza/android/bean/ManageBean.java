package com.garreza.android.bean;

import java.util.List;

/**
 * Message categories; the counts are summed for the badge.
 */
public class ManageBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Unread messages of the category.
         */
        private int count;

        public int getCount() {
            return count;
        }
    }
}
