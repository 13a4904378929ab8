/*
 * Holds one page of the user's point records: the paging numbers, the url of the next page and the
 * records. Each record has a kind, a time, an amount in cents and a store.
 */
package com.garreza.android.bean;

import java.util.List;

/**
 * Point (happy card) records of the user, one page.
 */
public class Happy_CardDetailBean {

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
         * When current_page equals last_page, the page is the last one, along with a null
         * next_page_url.
         */
        private int current_page;
        private int last_page;
        /**
         * Absolute url of the next page, fetched as it is; null on the last page.
         */
        private String next_page_url;
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public String getNext_page_url() {
            return next_page_url;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String type_name;
            private String created_at;
            /**
             * Points moved, in cents.
             */
            private int amount;
            /**
             * Null when never set, so check it before calling getName.
             */
            private StoreBean store;

            public String getType_name() {
                return type_name;
            }

            public String getCreated_at() {
                return created_at;
            }

            /**
             * Returns cents, so 1250 means 12.50 points; dividing by 100 gives the point value.
             */
            public int getAmount() {
                return amount;
            }

            public StoreBean getStore() {
                return store;
            }

            public static class StoreBean {

                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
