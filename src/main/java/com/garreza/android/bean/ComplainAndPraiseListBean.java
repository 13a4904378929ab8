/*
 * Holds one page of complaints and praises. The status and message sit at the top, then a
 * DataBeanX wraps the page's entries together with a MetaBean that carries the total. Each entry
 * is flat text: its kind, its object, its content class, its time, and the filer's name and
 * mobile.
 */
package com.garreza.android.bean;

import java.util.List;

/**
 * Complaints and praises filed by the user, one page.
 */
public class ComplainAndPraiseListBean {

    private DataBeanX data;
    private int status;
    /**
     * Text sent beside status; null when never set.
     */
    private String message;

    public DataBeanX getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBeanX {

        /**
         * Holds only this page's entries, while meta keeps its total apart, so the list size and
         * the total need not match.
         */
        private List<DataBean> data;
        private MetaBean meta;

        public List<DataBean> getData() {
            return data;
        }

        public MetaBean getMeta() {
            return meta;
        }

        public static class DataBean {

            private String type_str;
            private String object;
            private String content_class;
            /**
             * The time is kept as text, and nothing here parses it.
             */
            private String created_at;
            private String user_name;
            private String user_mobile;

            public String getType_str() {
                return type_str;
            }

            public String getObject() {
                return object;
            }

            public String getContent_class() {
                return content_class;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getUser_mobile() {
                return user_mobile;
            }
        }

        public static class MetaBean {

            private int total;

            public int getTotal() {
                return total;
            }
        }
    }
}
