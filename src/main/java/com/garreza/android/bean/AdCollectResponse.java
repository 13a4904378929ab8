package com.garreza.android.bean;

/**
 * Reply of the advertorial collect toggle: status 1 means done, otherwise message says why.
 */
public class AdCollectResponse {

    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
