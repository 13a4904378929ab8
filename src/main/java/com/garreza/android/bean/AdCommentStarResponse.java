package com.garreza.android.bean;

/**
 * Reply of the thumb (like) toggle on an advertorial.
 */
public class AdCommentStarResponse {

    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
