package com.garreza.android.tools;

/**
 * EventBus event: an EventType value and, for some types, data of type T.
 */
public class MessageEventBus<T> {

    private int eventType;
    private T t;

    public MessageEventBus(int eventType) {
        this.eventType = eventType;
    }

    public MessageEventBus(int eventType, T t) {
        this.eventType = eventType;
        this.t = t;
    }

    public int getEventType() {
        return eventType;
    }

    /**
     * The data posted with the event; null when the event was posted with its type alone.
     */
    public T getT() {
        return t;
    }
}
