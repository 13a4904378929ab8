/*
 * Wraps a status and a message with a DataBean that holds a second status, so getStatus() and
 * getData().getStatus() are separate values.
 */
package com.garreza.android.bean.Model;

public class TestDataBean {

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

        private int status;

        public int getStatus() {
            return status;
        }
    }
}
