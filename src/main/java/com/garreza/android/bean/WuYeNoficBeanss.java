/*
 * Reply holder with a status and a single entry (not a list) holding content, title and update
 * time as strings; getters only, so the fields stay null or 0 unless filled by reflection.
 */
package com.garreza.android.bean;

public class WuYeNoficBeanss {

    private DataBean data;
    private int status;

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean {

        private String content;
        private String title;
        /**
         * Kept as the raw text of the reply; no date parsing happens here.
         */
        private String updated_at;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdated_at() {
            return updated_at;
        }
    }
}
