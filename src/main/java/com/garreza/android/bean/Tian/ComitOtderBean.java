/*
 * Models a reply grouping cart lines by store. DataBeanX holds the delivery address, the overall
 * amount, express_fee, goods_amount, a self_fetch_button value and one DataBean per store. Each
 * DataBean holds the store name, that store's express_fee and a CartInfoBean that splits its lines
 * into express_carts and self_fetch_carts, both of type SelfFetchCartsBean. Callers can replace
 * the address, change its addr_id, set a store's allgoods list and a line's delivery_method, and
 * flip each line's public isShow flag, so the tree also serves as editable state after it is
 * filled.
 */
package com.garreza.android.bean.Tian;

import java.util.List;

public class ComitOtderBean {

    private DataBeanX data;
    private String message;
    private int status;

    public DataBeanX getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBeanX {

        private AddrBean addr;
        private List<DataBean> data;
        /**
         * amount, express_fee and goods_amount are separate ints; nothing here checks that they
         * add up, so each must be read as given.
         */
        private int amount;
        private int express_fee;
        private int goods_amount;
        /**
         * Raw int; it also reads 0 when missing, since that is the int default.
         */
        private int self_fetch_button;

        public AddrBean getAddr() {
            return addr;
        }

        /**
         * Replaces the whole address reference rather than copying fields into the existing
         * object.
         */
        public void setAddr(AddrBean addr) {
            this.addr = addr;
        }

        public List<DataBean> getData() {
            return data;
        }

        public int getAmount() {
            return amount;
        }

        public int getExpress_fee() {
            return express_fee;
        }

        public int getGoods_amount() {
            return goods_amount;
        }

        public int getSelf_fetch_button() {
            return self_fetch_button;
        }

        public static class AddrBean {

            private int addr_id;
            private String address_detail;
            private String area_name;
            private String city_name;
            private String contact;
            private String phone;
            private String province_name;

            public int getAddr_id() {
                return addr_id;
            }

            /**
             * addr_id is the only address field that can be changed in place; the others are
             * read-only.
             */
            public void setAddr_id(int addr_id) {
                this.addr_id = addr_id;
            }

            public String getAddress_detail() {
                return address_detail;
            }

            public String getArea_name() {
                return area_name;
            }

            public String getCity_name() {
                return city_name;
            }

            public String getContact() {
                return contact;
            }

            public String getPhone() {
                return phone;
            }

            public String getProvince_name() {
                return province_name;
            }
        }

        public static class DataBean {

            private CartInfoBean cart_info;
            /**
             * Typed with the same line class as express_carts and self_fetch_carts, so lines from
             * either list can be gathered here; within this class only setAllgoods assigns it.
             */
            private List<ComitOtderBean.DataBeanX.DataBean.CartInfoBean.SelfFetchCartsBean> allgoods;
            /**
             * This is a per-store fee, separate from the reply-wide express_fee on DataBeanX.
             */
            private int express_fee;
            private StoreBean store;

            public CartInfoBean getCart_info() {
                return cart_info;
            }

            public List<ComitOtderBean.DataBeanX.DataBean.CartInfoBean.SelfFetchCartsBean> getAllgoods() {
                return allgoods;
            }

            public void setAllgoods(List<ComitOtderBean.DataBeanX.DataBean.CartInfoBean.SelfFetchCartsBean> allgoods) {
                this.allgoods = allgoods;
            }

            public int getExpress_fee() {
                return express_fee;
            }

            public StoreBean getStore() {
                return store;
            }

            public static class CartInfoBean {

                private List<SelfFetchCartsBean> express_carts;
                /**
                 * Both lists share SelfFetchCartsBean, so the class alone does not tell an express
                 * line from a self-fetch line; the list that holds it does.
                 */
                private List<SelfFetchCartsBean> self_fetch_carts;

                public List<SelfFetchCartsBean> getExpress_carts() {
                    return express_carts;
                }

                public List<SelfFetchCartsBean> getSelf_fetch_carts() {
                    return self_fetch_carts;
                }

                public static class SelfFetchCartsBean {

                    /**
                     * Public and mutable with no accessor, and false by default; any code holding
                     * the line can flip it directly.
                     */
                    public boolean isShow;
                    /**
                     * Stored as a single int and changeable through setDelivery_method;
                     * delivery_method_data is a separate list of Integers beside it.
                     */
                    private int delivery_method;
                    private List<Integer> delivery_method_data;
                    /**
                     * An Integer rather than an int, so it is null, not 0, when never filled;
                     * unboxing a null cart_id into an int throws NullPointerException.
                     */
                    private Integer cart_id;
                    private String goods_item_name;
                    private GoodsItemPicBean goods_item_pic;
                    /**
                     * Nothing here multiplies the price by quantity; a caller doing so in int
                     * arithmetic wraps past Integer.MAX_VALUE.
                     */
                    private int goods_item_price;
                    private String goods_name;
                    private int quantity;
                    private String self_fetch_address;

                    public int getDelivery_method() {
                        return delivery_method;
                    }

                    public void setDelivery_method(int delivery_method) {
                        this.delivery_method = delivery_method;
                    }

                    public List<Integer> getDelivery_method_data() {
                        return delivery_method_data;
                    }

                    public Integer getCart_id() {
                        return cart_id;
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

                    public int getQuantity() {
                        return quantity;
                    }

                    public String getSelf_fetch_address() {
                        return self_fetch_address;
                    }

                    public static class GoodsItemPicBean {

                        private String url;

                        public String getUrl() {
                            return url;
                        }
                    }
                }
            }

            public static class StoreBean {

                /**
                 * Only the store's name is carried; no store id is held at this level.
                 */
                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
