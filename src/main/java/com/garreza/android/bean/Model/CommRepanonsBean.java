/*
 * Carries only a status and a message, for replies that return no data.
 */
package com.garreza.android.bean.Model;

public class CommRepanonsBean {

    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
