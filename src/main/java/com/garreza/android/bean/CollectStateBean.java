package com.garreza.android.bean;

/**
 * Reply of the goods / store favourite toggles.
 */
public class CollectStateBean {

    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
