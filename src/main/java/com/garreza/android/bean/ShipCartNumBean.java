/*
 * Wraps a status and a DataBean whose num value is a String, so callers must parse it before doing
 * arithmetic.
 */
package com.garreza.android.bean;

public class ShipCartNumBean {

    private DataBean data;
    private int status;

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean {

        private String num;

        public String getNum() {
            return num;
        }
    }
}
