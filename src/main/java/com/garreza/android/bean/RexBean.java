/*
 * Carries a reply's message text and int status, both read-only here.
 */
package com.garreza.android.bean;

public class RexBean {

    private String message;
    private int status;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
