package com.garreza.android.bean;

/**
 * Reply of the advertorial un-collect and un-thumb toggles.
 */
public class AdUnCollectResponse {

    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
