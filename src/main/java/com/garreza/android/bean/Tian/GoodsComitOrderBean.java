/*
 * Carries only a message and an int status, with no data part; both are read-only here.
 */
package com.garreza.android.bean.Tian;

public class GoodsComitOrderBean {

    private String message;
    private int status;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
