/*
 * Holds the refund reasons offered to the user, each a numeric id with its text, plus a status
 * code.
 */
package com.garreza.android.bean;

import java.util.List;

/**
 * Refund reasons to choose from.
 */
public class DrawbackBean {

    private List<DataBean> data;
    private int status;

    public List<DataBean> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean {

        /**
         * Reads 0 when never set.
         */
        private int id;
        private String value;

        public int getId() {
            return id;
        }

        public String getValue() {
            return value;
        }
    }
}
