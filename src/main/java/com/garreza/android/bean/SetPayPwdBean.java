/*
 * Holds a reply's int status and message text; like SetLogPwdBean, it has no setters.
 */
package com.garreza.android.bean;

public class SetPayPwdBean {

    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
