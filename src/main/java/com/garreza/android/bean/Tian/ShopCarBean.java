/*
 * Holds the cart result as status, message and a DataBean that splits entries into normal and
 * offline lists. Each list element groups one store with its cart_info items. Normal items and
 * stores carry a public isChose flag and a settable quantity. Offline items and stores are
 * read-only and carry fewer fields.
 */
package com.garreza.android.bean.Tian;

import java.util.List;

public class ShopCarBean {

    private DataBean data;
    private String message;
    private int status;

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean {

        /**
         * Both lists stay null until set from outside, so an absent key leaves a null list rather
         * than an empty one.
         */
        private List<NormalBean> normal;
        private List<OfflineBean> offline;

        public List<NormalBean> getNormal() {
            return normal;
        }

        public List<OfflineBean> getOffline() {
            return offline;
        }

        /**
         * Each NormalBean pairs one StoreBean with the list of cart items listed under that store.
         */
        public static class NormalBean {

            private List<CartInfoBean> cart_info;
            private StoreBean store;

            public List<CartInfoBean> getCart_info() {
                return cart_info;
            }

            public StoreBean getStore() {
                return store;
            }

            public static class CartInfoBean {

                /**
                 * isChose is public with no accessor, unlike the other fields, and starts false on
                 * each new object.
                 */
                public boolean isChose;
                /**
                 * cart_id is a boxed Integer, so it can be null; unboxing a null value into an int
                 * throws NullPointerException.
                 */
                private Integer cart_id;
                private int quantity;
                private int goods_id;
                private String goods_item_name;
                private GoodsItemPicBean goods_item_pic;
                /**
                 * goods_item_price is an int, unlike the String price in GoodsCategory.
                 */
                private int goods_item_price;
                private String goods_name;

                public Integer getCart_id() {
                    return cart_id;
                }

                public int getQuantity() {
                    return quantity;
                }

                /**
                 * quantity is the only item field with a setter, so the count can be changed on
                 * the loaded item.
                 */
                public void setQuantity(int quantity) {
                    this.quantity = quantity;
                }

                public int getGoods_id() {
                    return goods_id;
                }

                public String getGoods_item_name() {
                    return goods_item_name;
                }

                public GoodsItemPicBean getGoods_item_pic() {
                    return goods_item_pic;
                }

                public int getGoods_item_price() {
                    return goods_item_price;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public static class GoodsItemPicBean {

                    private String url;

                    public String getUrl() {
                        return url;
                    }
                }
            }

            public static class StoreBean {

                /**
                 * The store's own isChose is a separate public flag; nothing in this class ties it
                 * to the items' flags.
                 */
                public boolean isChose;
                private String id;
                private String name;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }
        }

        /**
         * OfflineBean mirrors NormalBean in shape but uses its own item and store types, with no
         * price, goods_id or selection flag.
         */
        public static class OfflineBean {

            private List<CartInfoBeanX> cart_info;
            private StoreBean store;

            public List<CartInfoBeanX> getCart_info() {
                return cart_info;
            }

            public StoreBean getStore() {
                return store;
            }

            public static class CartInfoBeanX {

                private GoodsItemPicBean goods_item_pic;
                private String goods_name;
                private int quantity;
                /**
                 * cart_id here is a primitive int, so a missing value reads as 0 rather than null.
                 */
                private int cart_id;

                public GoodsItemPicBean getGoods_item_pic() {
                    return goods_item_pic;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public int getQuantity() {
                    return quantity;
                }

                public int getCart_id() {
                    return cart_id;
                }

                /**
                 * This GoodsItemPicBean is a separate type from the one in
                 * NormalBean.CartInfoBean; the two cannot be assigned to each other.
                 */
                public static class GoodsItemPicBean {

                    private String url;

                    public String getUrl() {
                        return url;
                    }
                }
            }

            /**
             * This StoreBean holds only a name and is a different type from NormalBean.StoreBean.
             */
            public static class StoreBean {

                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
