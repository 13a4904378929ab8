package com.garreza.android.bean;

import java.util.List;

/**
 * Evaluations of a goods, one page.
 */
public class GoodsEvaluateListBean {

    private int status;
    private String message;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Evaluations; only the count is read.
         */
        private List<Object> data;

        public List<Object> getData() {
            return data;
        }
    }
}
