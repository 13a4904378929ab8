/*
 * Holds one page of collected articles: a status, then a DataBeanX with the current page and the
 * DataBean rows. Each row has an id and a url, and its type says which of the two opens the
 * article. A row also carries a name, a category name, browse and thumb_count as strings, and a
 * main picture with its height. Fields are set by reflection, and absent ones stay null or 0.
 */
package com.garreza.android.bean;

import java.util.List;

/**
 * Articles collected by the user, one page.
 */
public class MyCollectWordsBean {

    private int status;
    private DataBeanX data;

    public int getStatus() {
        return status;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * The page number sits beside the list here, not in a separate meta or paginator object as
         * in the other beans.
         */
        private int current_page;
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private int id;
            /**
             * 1 an advertorial (opened by id), 2 a web page (opened by url).
             */
            private int type;
            private String name;
            private String class_name;
            /**
             * Kept as a String and shown as received. Parse it before comparing numbers, since as
             * text "9" sorts after "10".
             */
            private String browse;
            private String thumb_count;
            /**
             * Paired with type 2; for a type 1 row, id is the key to use.
             */
            private String url;
            private MainPicBean main_pic;

            public int getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public String getClass_name() {
                return class_name;
            }

            public String getBrowse() {
                return browse;
            }

            public String getThumb_count() {
                return thumb_count;
            }

            public String getUrl() {
                return url;
            }

            public MainPicBean getMain_pic() {
                return main_pic;
            }

            public static class MainPicBean {

                private String url;
                /**
                 * Picture height as an int that reads 0 when absent, so a layout that sizes by it
                 * needs a fallback.
                 */
                private int height;

                public String getUrl() {
                    return url;
                }

                public int getHeight() {
                    return height;
                }
            }
        }
    }
}
