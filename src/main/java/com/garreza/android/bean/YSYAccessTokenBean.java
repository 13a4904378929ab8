/*
 * Reply holding a status, a message and its data as a single string; it is Serializable, so it can
 * travel in an Intent or a Bundle.
 */
package com.garreza.android.bean;

import java.io.Serializable;

public class YSYAccessTokenBean implements Serializable {

    private String data;
    private String message;
    private int status;

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
