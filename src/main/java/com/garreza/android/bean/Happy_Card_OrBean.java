/*
 * Holds one page of the user's point balances, one per store with the store's name and logo. It
 * also carries the paging numbers and the url of the next page, in the same shape as
 * Happy_CardDetailBean.
 */
package com.garreza.android.bean;

import java.util.List;

/**
 * Point balances of the user per store, one page.
 */
public class Happy_Card_OrBean {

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
        /**
         * Null when never set; holds only this page's balances.
         */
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

            /**
             * Balance at this store, in cents.
             */
            private int beauty_point_balance;
            private StoreBean store;

            /**
             * Returns cents, so 12345 means 123.45 points at this store.
             */
            public int getBeauty_point_balance() {
                return beauty_point_balance;
            }

            /**
             * Null when never set, and its logo may be null too, so call getLogo().getUrl() only
             * after both checks.
             */
            public StoreBean getStore() {
                return store;
            }

            public static class StoreBean {

                private String name;
                private LogoBean logo;

                public String getName() {
                    return name;
                }

                public LogoBean getLogo() {
                    return logo;
                }

                public static class LogoBean {

                    private String url;

                    public String getUrl() {
                        return url;
                    }
                }
            }
        }
    }
}
