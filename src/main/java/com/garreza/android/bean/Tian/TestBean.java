/*
 * A write-only holder of a token string and an int array of ids; both setters store what they get
 * as is.
 */
package com.garreza.android.bean.Tian;

public class TestBean {

    private String api_token;
    private int[] ids;

    public void setApi_token(String api_token) {
        this.api_token = api_token;
    }

    public void setIds(int[] ids) {
        this.ids = ids;
    }
}
