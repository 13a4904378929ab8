/*
 * Holds a reply's message, int status and a DataBean whose amount is a String, so callers must
 * parse it before doing arithmetic.
 */
package com.garreza.android.bean.Tian;

public class AllPeiceBean {

    private DataBean data;
    private String message;
    private int status;

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean {

        private String amount;

        public String getAmount() {
            return amount;
        }
    }
}
