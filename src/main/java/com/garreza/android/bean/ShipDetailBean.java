/*
 * Models a goods detail reply. DataBean holds the goods' own fields, its picture list, its store
 * name, address and logo, and two descriptions of its variants. GoodsAttrsDataBean lists each
 * attribute with its values, and GoodsItemBean lists concrete items, each with its own price,
 * inventory, picture and attrs. The only mutable state is the select flag on each value and the
 * spec text and id strings on each item, which callers can set after the reply is filled.
 * Everything else is read-only here.
 */
package com.garreza.android.bean;

import java.util.List;

public class ShipDetailBean {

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
         * Each item's attrs list pairs attribute value ids with their names.
         */
        private List<GoodsItemBean> goods_item;
        /**
         * Delivery options as raw Integers; null if never filled.
         */
        private List<Integer> delivery_method;
        private List<PicsBean> pics;
        private String goods_id;
        /**
         * One entry per attribute, each carrying its own list of values and their select flags.
         */
        private List<GoodsAttrsDataBean> goods_attrs_data;
        private int inventory;
        private int price;
        private String store_id;
        private StoreLogoBean store_logo;
        /**
         * cart_count is a String here, while price, inventory and mark_price are ints.
         */
        private String cart_count;
        private String content;
        private String goods_name;
        /**
         * Raw int flag; it also reads 0 when the value is missing, since that is the int default.
         */
        private int is_favorite;
        private int mark_price;
        private String store_address;
        private String store_name;

        public List<GoodsItemBean> getGoods_item() {
            return goods_item;
        }

        public List<Integer> getDelivery_method() {
            return delivery_method;
        }

        public List<PicsBean> getPics() {
            return pics;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public List<GoodsAttrsDataBean> getGoods_attrs_data() {
            return goods_attrs_data;
        }

        public int getInventory() {
            return inventory;
        }

        public int getPrice() {
            return price;
        }

        public String getStore_id() {
            return store_id;
        }

        public StoreLogoBean getStore_logo() {
            return store_logo;
        }

        public String getCart_count() {
            return cart_count;
        }

        public String getContent() {
            return content;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public int getIs_favorite() {
            return is_favorite;
        }

        public int getMark_price() {
            return mark_price;
        }

        public String getStore_address() {
            return store_address;
        }

        public String getStore_name() {
            return store_name;
        }

        public static class GoodsItemBean {

            private int inventory;
            private int id;
            private List<AttrsBean> attrs;
            private PicBean pic;
            private int price;
            /**
             * Unlike the other item fields, spec_texts and spec_value_ids have setters, so outside
             * code can rewrite them after the reply is filled.
             */
            private String spec_texts;
            private String spec_value_ids;

            public int getInventory() {
                return inventory;
            }

            public int getId() {
                return id;
            }

            public List<AttrsBean> getAttrs() {
                return attrs;
            }

            public PicBean getPic() {
                return pic;
            }

            public int getPrice() {
                return price;
            }

            public String getSpec_texts() {
                return spec_texts;
            }

            public void setSpec_texts(String spec_texts) {
                this.spec_texts = spec_texts;
            }

            public String getSpec_value_ids() {
                return spec_value_ids;
            }

            public void setSpec_value_ids(String spec_value_ids) {
                this.spec_value_ids = spec_value_ids;
            }

            public static class AttrsBean {

                /**
                 * attribute_value_id is a String here, while AttributeValueBean holds
                 * goods_attribute_value_id as an int, so comparing the two needs a conversion.
                 */
                private String attribute_value_id;
                private String attribute_value_name;

                public String getAttribute_value_id() {
                    return attribute_value_id;
                }

                public String getAttribute_value_name() {
                    return attribute_value_name;
                }
            }

            public static class PicBean {

                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }

        public static class PicsBean {

            /**
             * Each url in pics is a separate picture; store_logo and each item's pic use the same
             * single-url shape but are distinct types.
             */
            private String url;

            public String getUrl() {
                return url;
            }
        }

        public static class GoodsAttrsDataBean {

            private String attribute_name;
            private List<AttributeValueBean> attribute_value;

            public String getAttribute_name() {
                return attribute_name;
            }

            public List<AttributeValueBean> getAttribute_value() {
                return attribute_value;
            }

            public static class AttributeValueBean {

                private int goods_attribute_value_id;
                private String attribute_value_name;
                /**
                 * Starts false, the boolean default, and is the only field of this class with a
                 * setter, so selection state is kept on the value itself.
                 */
                private boolean select;

                public int getGoods_attribute_value_id() {
                    return goods_attribute_value_id;
                }

                public String getAttribute_value_name() {
                    return attribute_value_name;
                }

                public boolean isSelect() {
                    return select;
                }

                /**
                 * Writes only this value's flag; clearing the other values of the same attribute
                 * is left to the caller.
                 */
                public void setSelect(boolean select) {
                    this.select = select;
                }
            }
        }

        public static class StoreLogoBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
