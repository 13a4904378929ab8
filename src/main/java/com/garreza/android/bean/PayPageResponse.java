package com.garreza.android.bean;

import java.util.List;

/**
 * paymentPage: the amount to pay (cents) and the accepted methods ("wechat", "alipay",
 * "beauty", "cash").
 */
public class PayPageResponse {
    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {
        public int amount;
        public List<String> pay_method;
    }
}
