/*
 * Integer tags for MessageEventBus events: a receiver reads getEventType() and branches on these
 * values, and CameraActivity posts REFRESH_FACE with data 1 after a face upload succeeds.
 */
package com.garreza.android.tools;

/**
 * Kinds of MessageEventBus events. Each has its own value, so they can be told apart in a switch.
 */
public class EventType {

    /**
     * Values run from 1 to 21 without gaps or repeats; a new type needs a value none of these
     * uses, or two kinds of event would fall into the same branch of a receiver's switch.
     */
    public static final int REFRESH_AVATAR = 1;
    public static final int REFRESH_NAME = 2;
    public static final int REFRESH_FACE = 3;
    public static final int REFRESH_MYHOUSE = 4;
    public static final int REFRESH_OTHERMYHOUSE = 5;
    public static final int CHOOSER_HOMEDIALOG = 6;
    public static final int REFRESH_DELETRESERLIST = 7;
    public static final int REFRESH_SERVICE = 8;
    public static final int REFRESH_NOTIFIE = 9;
    public static final int REFRESH_REDIMGDOTNUM = 10;
    public static final int REFRESH_ACTIVITY_LIST = 11;
    public static final int REFRESH_COLLECT_LIST = 12;
    public static final int REFRESH_ORDER_STATUS = 13;
    public static final int REFRESH_REDORDER = 14;
    public static final int REFRESH_INGDATA = 15;
    public static final int REFRESH_SHOPCAR = 16;
    public static final int REFRESH_SHIPDETAIL_CART_NUM = 17;
    public static final int REFRESH_ADDRESSLIST = 18;
    public static final int REFRESH_CHOOSEADDRESS = 19;
    public static final int CHOSE_CHOOSEADDRESS = 20;
    public static final int REFRESH_WXLISTENER = 21;
}
