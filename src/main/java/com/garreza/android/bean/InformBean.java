/*
 * Holds one page of messages as a read-only object tree. InformBean wraps a status and a
 * DataBeanX, which pairs the list of DataBean messages with a MetaBean giving the page number.
 * Every field is private with only a getter, so values can only be set by reflection, as a JSON
 * mapper does. Anything absent stays null or 0, so callers of getData().getData() must check each
 * level for null.
 */
package com.garreza.android.bean;

import java.util.List;

/**
 * Messages of the user, one page.
 */
public class InformBean {

    private DataBeanX data;
    /**
     * A plain int, so a missing status reads 0 and cannot be told apart from a sent 0.
     */
    private int status;

    public DataBeanX getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBeanX {

        private List<DataBean> data;
        private MetaBean meta;

        public List<DataBean> getData() {
            return data;
        }

        public MetaBean getMeta() {
            return meta;
        }

        public static class DataBean {

            private String id;
            private String title;
            private String content;
            /**
             * Timestamp kept as the raw string; nothing here parses it.
             */
            private String created_at;
            /**
             * 1 when the message was read.
             */
            private int is_read;
            /**
             * Nested object that is null if absent, so check it before calling getType() or
             * getValue().
             */
            private LinkBean link;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCreated_at() {
                return created_at;
            }

            /**
             * A missing value yields 0, so a check against 1 treats it as unread.
             */
            public int getIs_read() {
                return is_read;
            }

            public LinkBean getLink() {
                return link;
            }

            public static class LinkBean {

                /**
                 * What the message opens, e.g. "apply_tenant".
                 */
                private String type;
                /**
                 * Id or url for the target of type.
                 */
                private String value;

                public String getType() {
                    return type;
                }

                public String getValue() {
                    return value;
                }
            }
        }

        public static class MetaBean {

            /**
             * Page number of this reply; it reads 0 if the key is absent.
             */
            private int current_page;

            public int getCurrent_page() {
                return current_page;
            }
        }
    }
}
