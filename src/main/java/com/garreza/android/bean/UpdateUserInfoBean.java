/*
 * Holds a status and a DataBean that carries only a nickname, read through
 * getData().getNickname().
 */
package com.garreza.android.bean;

public class UpdateUserInfoBean {

    private DataBean data;
    private int status;

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean {

        private String nickname;

        public String getNickname() {
            return nickname;
        }
    }
}
