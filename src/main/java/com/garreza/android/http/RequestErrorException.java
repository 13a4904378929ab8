package com.garreza.android.http;

/**
 * Thrown by JsonCallback.convertResponse when the server says the login is gone (status 401, or
 * code 600 from the work-order host). DialogCallback.onError then offers to log in again.
 */
public class RequestErrorException extends Exception {

    public RequestErrorException(String message) {
        super(message);
    }
}
