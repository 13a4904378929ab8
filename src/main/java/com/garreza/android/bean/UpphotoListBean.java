package com.garreza.android.bean;

public class UpphotoListBean {

    public int is_anonymous;
    public String api_token;
    public String evaluate;
    public int order_id;

    /** One goods' review: its stars, words and photo URLs (comma-joined). */
    public static class UpphotoList {
        public int goods_id;
        public int star;
        public String content;
        public String pics;
    }
}
