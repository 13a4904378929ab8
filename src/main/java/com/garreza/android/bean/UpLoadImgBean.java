/*
 * Holds a status and a list of DataBean entries, each with a temporary id and key, a session
 * token, two int times and an expiration string. All fields are read-only.
 */
package com.garreza.android.bean;

import java.util.List;

public class UpLoadImgBean {

    /**
     * This is a list, so callers must pick an element; an empty list leaves no entry to read.
     */
    private List<DataBean> data;
    private int status;

    public List<DataBean> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean {

        private String expiration;
        /**
         * startTime and expiredTime are ints while expiration is a String, so the three are read
         * in different forms.
         */
        private int expiredTime;
        private String sessionToken;
        private int startTime;
        private String tmpSecretId;
        private String tmpSecretKey;

        public String getExpiration() {
            return expiration;
        }

        public int getExpiredTime() {
            return expiredTime;
        }

        public String getSessionToken() {
            return sessionToken;
        }

        public int getStartTime() {
            return startTime;
        }

        public String getTmpSecretId() {
            return tmpSecretId;
        }

        public String getTmpSecretKey() {
            return tmpSecretKey;
        }
    }
}
