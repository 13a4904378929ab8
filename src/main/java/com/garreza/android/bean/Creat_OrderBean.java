package com.garreza.android.bean;

/**
 * Bare reply of the work-order host (code 0 = done, msg says why not).
 */
public class Creat_OrderBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
