/*
 * Carries the status of a reply and, inside DataBean, the avatar string it returns, both read-only
 * here.
 */
package com.garreza.android.bean;

public class SetAvatarBean {

    private DataBean data;
    private int status;

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean {

        private String avatar;

        public String getAvatar() {
            return avatar;
        }
    }
}
