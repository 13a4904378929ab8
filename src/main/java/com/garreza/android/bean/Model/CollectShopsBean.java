/*
 * Holds one page of stores the user collected: a status, then a DataBean with the StoreListBean
 * rows (id, name, logo) and a PaginatorBean. Fields are private with getters only, set by
 * reflection and left null or 0 when absent.
 */
package com.garreza.android.bean.Model;

import java.util.List;

public class CollectShopsBean {

    private DataBean data;
    private int status;

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean {

        /**
         * Store ids here are strings, unlike the int goods ids in the other beans of this package.
         */
        private List<StoreListBean> store_list;
        private PaginatorBean paginator;

        public List<StoreListBean> getStore_list() {
            return store_list;
        }

        public PaginatorBean getPaginator() {
            return paginator;
        }

        public static class StoreListBean {

            /**
             * The logo is a nested object, so getLogo() can be null before getUrl() is reached.
             */
            private LogoBean logo;
            private String store_id;
            private String store_name;

            public LogoBean getLogo() {
                return logo;
            }

            public String getStore_id() {
                return store_id;
            }

            public String getStore_name() {
                return store_name;
            }

            public static class LogoBean {

                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }

        /**
         * Current page and total stand apart from store_list, so total need not equal the list
         * size.
         */
        public static class PaginatorBean {

            private int current_page;
            private int total;

            public int getCurrent_page() {
                return current_page;
            }

            public int getTotal() {
                return total;
            }
        }
    }
}
