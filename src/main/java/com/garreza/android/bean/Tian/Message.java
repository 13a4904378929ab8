package com.garreza.android.bean.Tian;

/**
 * EventBus event. Receivers compare message with the exact text the sender posted; cart_id is
 * only set by the two-argument constructor.
 */
public class Message {

    public String message;
    public String cart_id;

    public Message(String message) {
        this.message = message;
    }

    public Message(String message, String cart_id) {
        this.message = message;
        this.cart_id = cart_id;
    }
}
