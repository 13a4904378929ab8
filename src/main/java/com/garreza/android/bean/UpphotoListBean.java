package com.garreza.android.bean;

public class UpphotoListBean {

    public int is_anonymous;
    public String api_token;
    public String evaluate;
    public int order_id;

    public static class UpphotoList {
    }
}
