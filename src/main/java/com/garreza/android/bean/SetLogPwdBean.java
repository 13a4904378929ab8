/*
 * Same two fields as RexBean: a reply's message text and int status, both read-only.
 */
package com.garreza.android.bean;

public class SetLogPwdBean {

    private String message;
    private int status;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
