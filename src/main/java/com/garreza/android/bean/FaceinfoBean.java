/*
 * Holds the face photo kept for door access, with its url, its source and the time it last
 * changed, plus a status code.
 */
package com.garreza.android.bean;

/**
 * The face photo registered for the door access.
 */
public class FaceinfoBean {

    private DataBean data;
    private int status;

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean {

        private String url;
        private String source;
        /**
         * The time is kept as text, and nothing here parses it.
         */
        private String last_update_time;

        public String getUrl() {
            return url;
        }

        public String getSource() {
            return source;
        }

        public String getLast_update_time() {
            return last_update_time;
        }
    }
}
