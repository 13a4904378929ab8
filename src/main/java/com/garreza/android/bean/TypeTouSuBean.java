/*
 * Holds a status and a list of DataBean entries, each an int id and a name, read through
 * getData().
 */
package com.garreza.android.bean;

import java.util.List;

public class TypeTouSuBean {

    private List<DataBean> data;
    private int status;

    public List<DataBean> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Both fields are only read, so id stays 0 and name null until set from outside.
     */
    public static class DataBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
