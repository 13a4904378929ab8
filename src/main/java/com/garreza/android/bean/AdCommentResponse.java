package com.garreza.android.bean;

/**
 * Reply of posting a comment under an advertorial.
 */
public class AdCommentResponse {

    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
