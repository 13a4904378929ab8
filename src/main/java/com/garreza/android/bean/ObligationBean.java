/*
 * Holds a reply made of a status, a message and a payload of four wait_ counts plus one page of
 * order entries. The payload nests three levels named data: DataBeanXX carries the counts and a
 * DataBeanX, which carries the entry list and a PaginatorBean. Each DataBean entry lists its
 * OrderGoodsBean lines, and each line has one picture. No member here assigns a field, so every
 * value stays at its Java default (null for objects, 0 for numbers) unless it is filled from
 * outside the class. Getters hand back the stored references, so a caller that edits a returned
 * list edits the bean.
 */
package com.garreza.android.bean;

import java.util.List;

public class ObligationBean {

    private DataBeanXX data;
    private String message;
    /**
     * status and the counts below are primitive int, so a reply that lacks them reads as 0, which
     * cannot be told apart from an explicit 0.
     */
    private int status;

    public DataBeanXX getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Second data level, holding the per-state counters next to the paged list; the four counts
     * are independent fields and nothing here checks them against the list size.
     */
    public static class DataBeanXX {

        private DataBeanX data;
        private int wait_evaluate;
        private int wait_paid;
        private int wait_recipient;
        private int wait_send;

        public DataBeanX getData() {
            return data;
        }

        public int getWait_evaluate() {
            return wait_evaluate;
        }

        public int getWait_paid() {
            return wait_paid;
        }

        public int getWait_recipient() {
            return wait_recipient;
        }

        public int getWait_send() {
            return wait_send;
        }

        /**
         * Third data level, pairing one page of entries with its paging numbers.
         */
        public static class DataBeanX {

            private List<DataBean> data;
            private PaginatorBean paginator;

            public List<DataBean> getData() {
                return data;
            }

            public PaginatorBean getPaginator() {
                return paginator;
            }

            /**
             * One order entry; amount is a double while goods_quantity is a String, so callers
             * must parse the quantity themselves and take care with rounding on the amount.
             */
            public static class DataBean {

                private int status;
                private List<OrderGoodsBean> order_goods;
                private String store_name;
                private int id;
                private int delivery_method;
                private int order_cancel_status;
                private double amount;
                private String goods_quantity;
                private int refund_status;
                private int packages_count;

                public int getStatus() {
                    return status;
                }

                public List<OrderGoodsBean> getOrder_goods() {
                    return order_goods;
                }

                public String getStore_name() {
                    return store_name;
                }

                public int getId() {
                    return id;
                }

                public int getDelivery_method() {
                    return delivery_method;
                }

                public int getOrder_cancel_status() {
                    return order_cancel_status;
                }

                public double getAmount() {
                    return amount;
                }

                public String getGoods_quantity() {
                    return goods_quantity;
                }

                public int getRefund_status() {
                    return refund_status;
                }

                public int getPackages_count() {
                    return packages_count;
                }

                /**
                 * One line of an order; price and quantity are separate fields and no line total
                 * is kept, so a caller that wants one multiplies them, e.g. 2.5 x 4 = 10.0.
                 */
                public static class OrderGoodsBean {

                    private String goods_item_name;
                    private GoodsItemPicBean goods_item_pic;
                    private String goods_name;
                    private double price;
                    private int quantity;

                    public String getGoods_item_name() {
                        return goods_item_name;
                    }

                    public GoodsItemPicBean getGoods_item_pic() {
                        return goods_item_pic;
                    }

                    public String getGoods_name() {
                        return goods_name;
                    }

                    public double getPrice() {
                        return price;
                    }

                    public int getQuantity() {
                        return quantity;
                    }

                    public static class GoodsItemPicBean {

                        private String url;

                        public String getUrl() {
                            return url;
                        }
                    }
                }
            }

            /**
             * Paging numbers as received; nothing here checks current_page against last_page or
             * total against the number of entries.
             */
            public static class PaginatorBean {

                private int current_page;
                private int last_page;
                private int per_page;
                private int total;

                public int getCurrent_page() {
                    return current_page;
                }

                public int getLast_page() {
                    return last_page;
                }

                public int getPer_page() {
                    return per_page;
                }

                public int getTotal() {
                    return total;
                }
            }
        }
    }
}
