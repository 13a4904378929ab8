package com.garreza.android.bean;

import java.util.List;

/**
 * visitPurpose: the purposes a visit can have.
 */
public class VisitPurposeResponse {
    public int status;
    public String message;
    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public String name;
    }
}
