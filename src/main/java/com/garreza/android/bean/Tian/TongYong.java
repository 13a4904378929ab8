/*
 * A bare result with a message and an int status and no data part; both are only read.
 */
package com.garreza.android.bean.Tian;

public class TongYong {

    private String message;
    private int status;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
