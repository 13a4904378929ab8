/*
 * Read-only holder for a reply made of a status and a list of entries, each holding one content
 * string; there are no setters, so the fields are filled by reflection or stay null or 0.
 */
package com.garreza.android.bean;

import java.util.List;

public class WuYeInfoBean {

    /**
     * Null, not an empty list, unless the reply fills it.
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

        private String content;

        public String getContent() {
            return content;
        }
    }
}
