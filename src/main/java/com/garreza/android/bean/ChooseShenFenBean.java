/*
 * Reply checked by code, whose data is a list of id and value pairs: id identifies the resident
 * type and value is its display text.
 */
package com.garreza.android.bean;

import java.util.List;

/**
 * Resident types (identities) a user can take in a house.
 */
public class ChooseShenFenBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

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
