/*
 * Holds a reply with a status, a message and one DataBean describing a single item to commit. The
 * DataBean carries a delivery address, the goods item with its picture and allowed delivery
 * methods, plus fee, quantity, amount and self-fetch fields. Every class in the graph implements
 * Serializable, so the whole object can go through Java serialization. Only the address, its
 * addr_id and delivery_method have setters, so those are the parts a caller can change after
 * receipt; everything else is read-only here.
 */
package com.garreza.android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
 * removing fields makes earlier serialized copies unreadable.
 */
public class OneShipCommitBean implements Serializable {

    private DataBean data;
    private int status;
    private String message;

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * delivery_method here is one chosen int, while GoodsItemBean holds the list of allowed ones;
     * setDelivery_method stores any int without checking it against that list.
     */
    public static class DataBean implements Serializable {

        private AddrBean addr;
        private GoodsItemBean goods_item;
        private int delivery_method;
        private int express_fee;
        private int quantity;
        private int amount;
        private String self_fetch_address;
        private int self_fetch_button;

        public AddrBean getAddr() {
            return addr;
        }

        public void setAddr(AddrBean addr) {
            this.addr = addr;
        }

        public GoodsItemBean getGoods_item() {
            return goods_item;
        }

        public int getDelivery_method() {
            return delivery_method;
        }

        public void setDelivery_method(int delivery_method) {
            this.delivery_method = delivery_method;
        }

        public int getExpress_fee() {
            return express_fee;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getAmount() {
            return amount;
        }

        public String getSelf_fetch_address() {
            return self_fetch_address;
        }

        public int getSelf_fetch_button() {
            return self_fetch_button;
        }

        /**
         * Must stay Serializable, because a field type that is not serializable would make
         * serializing the parent DataBean throw NotSerializableException.
         */
        public static class AddrBean implements Serializable {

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
             * Only the id is settable, so changing it leaves the name, phone and address fields as
             * they were unless setAddr replaces the whole object.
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

        public static class GoodsItemBean implements Serializable {

            /**
             * List of allowed delivery methods; Java serialization of it also needs the runtime
             * list implementation to be serializable.
             */
            private List<Integer> delivery_method;
            private String goods_item_id;
            private String goods_item_name;
            private GoodsItemPicBean goods_item_pic;
            private int goods_item_price;
            private String goods_name;
            private String store_name;

            public List<Integer> getDelivery_method() {
                return delivery_method;
            }

            public String getGoods_item_id() {
                return goods_item_id;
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

            public String getStore_name() {
                return store_name;
            }

            public static class GoodsItemPicBean implements Serializable {

                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
