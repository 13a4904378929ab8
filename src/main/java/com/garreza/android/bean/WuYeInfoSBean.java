/*
 * Same shape as WuYeInfoBean but without a status: a list of entries, each holding one content
 * string, read only through getters.
 */
package com.garreza.android.bean;

import java.util.List;

public class WuYeInfoSBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String content;

        public String getContent() {
            return content;
        }
    }
}
