/*
 * Holds a status, a message and a DataBean with one sign String; there are no setters, so sign
 * stays null unless filled from outside the class.
 */
package com.garreza.android.bean;

public class Order_SginBean {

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

        private String sign;

        public String getSign() {
            return sign;
        }
    }
}
