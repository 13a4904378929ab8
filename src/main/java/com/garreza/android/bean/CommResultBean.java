package com.garreza.android.bean;

/**
 * Bare reply where only the status is read (1 = done).
 */
public class CommResultBean {

    private int status;

    public int getStatus() {
        return status;
    }
}
