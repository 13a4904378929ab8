/*
 * Paged list reply: data wraps a list of entries and a total count, and each entry holds a
 * thumbnail, id, title, publish time, url and an int url_type. Only getters exist, so fields the
 * reply leaves out stay null or 0.
 */
package com.garreza.android.bean;

import java.util.List;

public class WuYeNoticBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private List<DataBean> data;
        /**
         * A separate number from data.size(); nothing here keeps the two equal.
         */
        private int total;

        public List<DataBean> getData() {
            return data;
        }

        public int getTotal() {
            return total;
        }

        public static class DataBean {

            private String thumbnail;
            private int id;
            /**
             * Raw text as sent; not parsed into a date here.
             */
            private String publish_at;
            private String title;
            private String url;
            /**
             * Stored as a plain int; this class gives its values no meaning.
             */
            private int url_type;

            public String getThumbnail() {
                return thumbnail;
            }

            public int getId() {
                return id;
            }

            public String getPublish_at() {
                return publish_at;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public int getUrl_type() {
                return url_type;
            }
        }
    }
}
