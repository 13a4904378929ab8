/*
 * Holds banner entries plus a status code. Each entry pairs a picture with a link object that says
 * where a tap leads.
 */
package com.garreza.android.bean;

import java.util.List;

/**
 * Banner images with their links.
 */
public class EnjoyLifeBannerBean {

    private List<DataBean> data;
    private int status;

    public List<DataBean> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean {

        private PicBean pic;
        /**
         * DataBean.getUrl returns this link object, while PicBean.getUrl returns a String, so the
         * two same-named getters must not be mixed up.
         */
        private UrlBean url;

        public PicBean getPic() {
            return pic;
        }

        public UrlBean getUrl() {
            return url;
        }

        public static class PicBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }

        /**
         * type is a String, so check it with equals("1") and not with == or as a number.
         */
        public static class UrlBean {

            /**
             * "1" web page (url_value), "2" a screen chosen by url_type, "3" nothing.
             */
            private String type;
            private String url_type;
            private String url_value;

            public String getType() {
                return type;
            }

            public String getUrl_type() {
                return url_type;
            }

            public String getUrl_value() {
                return url_value;
            }
        }
    }
}
