/*
 * Holds the comment-list reply as a status and a DataBeanX wrapper whose own data field is the
 * list, so the comments are reached through getData().getData(). Every field is read through
 * getters only, so the JSON parse must fill them by field name.
 */
package com.garreza.android.bean;

import java.util.List;

/**
 * Comment list of an advertorial: data.data[] with no paging.
 */
public class AdDetailCommentListResponse {

    /**
     * Stays null when the reply carries no data object, and the chained getData() call then
     * throws.
     */
    private DataBeanX data;
    private int status;

    public DataBeanX getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBeanX {

        /**
         * Stays null rather than empty if the reply omits the list.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private int id;
            private String avatar;
            private String username;
            private String content;
            /**
             * Kept as the reply's text; nothing here parses it as a date.
             */
            private String created_at;
            /**
             * Like count of the comment.
             */
            private int star;
            /**
             * 1 when the comment belongs to the current user (may be deleted).
             */
            private int is_mine;

            public int getId() {
                return id;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getUsername() {
                return username;
            }

            public String getContent() {
                return content;
            }

            public String getCreated_at() {
                return created_at;
            }

            public int getStar() {
                return star;
            }

            public int getIs_mine() {
                return is_mine;
            }
        }
    }
}
