/*
 * Holds one page of collected goods: a status, then a DataBean with GoodsListBean rows (id, name,
 * picture, price, tags) and a PaginatorBean with the current page and the total. Fields are set by
 * reflection and stay null or 0 if absent.
 */
package com.garreza.android.bean;

import java.util.List;

/**
 * Goods collected by the user, one page.
 */
public class MyCollectShipsBean {

    private DataBean data;
    private int status;

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean {

        private List<GoodsListBean> goods_list;
        private PaginatorBean paginator;

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public PaginatorBean getPaginator() {
            return paginator;
        }

        public static class GoodsListBean {

            private int goods_id;
            private String goods_name;
            /**
             * Nested object; check it for null before calling getUrl().
             */
            private GoodsPicBean goods_pic;
            /**
             * In cents.
             */
            private int goods_price;
            /**
             * Up to three short tags.
             */
            private List<String> special;

            public int getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public GoodsPicBean getGoods_pic() {
                return goods_pic;
            }

            /**
             * Divide by 100.0 to display, e.g. 1999 becomes 19.99; integer division by 100 would
             * drop the cents and give 19.
             */
            public int getGoods_price() {
                return goods_price;
            }

            /**
             * May be null or hold fewer than three entries, so check the size before indexing.
             */
            public List<String> getSpecial() {
                return special;
            }

            public static class GoodsPicBean {

                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }

        public static class PaginatorBean {

            private int current_page;
            /**
             * A total count, independent of goods_list.size().
             */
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
