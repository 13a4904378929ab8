package com.garreza.android.bean;

import java.util.List;

/**
 * message_index as ManageActivity reads it: per category its type, name, unread count and latest
 * message.
 */
public class MessageGroupResponse {
    public int status;
    public String message;
    public List<DataBean> data;

    public static class DataBean {
        public String type;
        public String title;
        public int count;
        public String content;
        public String created_at;
    }
}
