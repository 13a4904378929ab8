/*
 * Holds a goods list result: an int status and a message at the top, and a DataBeanX that wraps
 * the goods entries (DataBean) together with a MetaBean carrying an int total. Callers reach the
 * entries through getData().getData() and the total through getData().getMeta().getTotal().
 */
package com.garreza.android.bean.Tian;

import java.util.List;

public class GoodsCategory {

    /**
     * No setter assigns data, so it stays null until set from outside; check it before going down
     * to the list or meta.
     */
    private DataBeanX data;
    private int status;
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

        private List<DataBean> data;
        private MetaBean meta;

        public List<DataBean> getData() {
            return data;
        }

        public MetaBean getMeta() {
            return meta;
        }

        public static class DataBean {

            private List<String> special;
            private int cart_count;
            private String goods_id;
            private String goods_name;
            private GoodsPicBean goods_pic;
            /**
             * goods_price is a String here, not a number, so arithmetic on it needs parsing first.
             */
            private String goods_price;

            public List<String> getSpecial() {
                return special;
            }

            public int getCart_count() {
                return cart_count;
            }

            /**
             * cart_count is the only field in this file with a setter, so callers can change the
             * count on an already loaded entry.
             */
            public void setCart_count(int cart_count) {
                this.cart_count = cart_count;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public GoodsPicBean getGoods_pic() {
                return goods_pic;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public static class GoodsPicBean {

                private String url;

                public String getUrl() {
                    return url;
                }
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
