/*
 * Holds the detail of one order: a message plus a DataBean with status flags, money fields,
 * address and contact, timestamps kept as Strings, the goods lines and self-fetch data. Each goods
 * line nests one picture object, and the self-fetch data holds an address, a code and a qrcode
 * string. No field has a setter, so values stay at their Java defaults unless filled from outside
 * the class, and getters return the stored references.
 */
package com.garreza.android.bean;

import java.util.List;

public class OrderDetailBean {

    private DataBean data;
    private String message;

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The money fields amount, freight and goods_amount are ints, and nothing here checks that
     * amount equals goods_amount plus freight; callers that need a sum compute it themselves.
     */
    public static class DataBean {

        private int order_cancel_status;
        private int status;
        private int delivery_method;
        private SelfFetchDataBean self_fetch_data;
        private int amount;
        /**
         * This timestamp, like created_at, payment_at and send_at, is a String, so any date
         * arithmetic needs parsing by the caller.
         */
        private String auto_cancel_order_time;
        /**
         * order_id is a boxed Integer, unlike the other numbers, so an absent id reads as null
         * rather than 0, and unboxing it into an int would then throw NullPointerException.
         */
        private Integer order_id;
        private String address;
        private String contact;
        private String created_at;
        private int freight;
        private int goods_amount;
        private List<GoodsListBean> goods_list;
        private String order_sn;
        private int packages_count;
        private String payment_at;
        private String phone;
        private String self_fetch_address;
        private String send_at;

        public int getOrder_cancel_status() {
            return order_cancel_status;
        }

        public int getStatus() {
            return status;
        }

        public int getDelivery_method() {
            return delivery_method;
        }

        public SelfFetchDataBean getSelf_fetch_data() {
            return self_fetch_data;
        }

        public int getAmount() {
            return amount;
        }

        public String getAuto_cancel_order_time() {
            return auto_cancel_order_time;
        }

        public Integer getOrder_id() {
            return order_id;
        }

        public String getAddress() {
            return address;
        }

        public String getContact() {
            return contact;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getFreight() {
            return freight;
        }

        public int getGoods_amount() {
            return goods_amount;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public int getPackages_count() {
            return packages_count;
        }

        public String getPayment_at() {
            return payment_at;
        }

        public String getPhone() {
            return phone;
        }

        public String getSelf_fetch_address() {
            return self_fetch_address;
        }

        public String getSend_at() {
            return send_at;
        }

        /**
         * One goods line; its picture class is GoodsItemPicsBean with a single url.
         */
        public static class GoodsListBean {

            private int goods_id;
            private String goods_item_name;
            private GoodsItemPicsBean goods_item_pics;
            private int goods_item_price;
            private String goods_name;
            private int quantity;

            public int getGoods_id() {
                return goods_id;
            }

            public String getGoods_item_name() {
                return goods_item_name;
            }

            public GoodsItemPicsBean getGoods_item_pics() {
                return goods_item_pics;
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

            public static class GoodsItemPicsBean {

                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }

        /**
         * These fields are separate from self_fetch_address on DataBean; the two address fields
         * are independent, and either may be null.
         */
        public static class SelfFetchDataBean {

            private String address;
            private String code;
            private String qrcode;

            public String getAddress() {
                return address;
            }

            public String getCode() {
                return code;
            }

            public String getQrcode() {
                return qrcode;
            }
        }
    }
}
