/*
 * Holds one page of reviews of a store's goods: a status, a message and a DataBeanX with the
 * DataBean reviews and a MetaBean total. Each review carries the reviewer's name, text, star
 * count, time and optional photos. It also names the goods it concerns, with the item name,
 * picture and attribute strings, and holds a ReplyBean. Fields are set by reflection, and any
 * absent nested object or list stays null, so renderers must check each level.
 */
package com.garreza.android.bean.Model;

import java.util.List;

public class ShopDiscussBean {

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

        private List<DataBean> data;
        private MetaBean meta;

        public List<DataBean> getData() {
            return data;
        }

        public MetaBean getMeta() {
            return meta;
        }

        public static class DataBean {

            /**
             * Attribute strings of the reviewed item, kept as plain text with no keys.
             */
            private List<String> attribute;
            private String goods_name;
            /**
             * ReplyBean holds only an avatar url, and it is null if the key is missing.
             */
            private ReplyBean reply;
            private GoodsItemPicBean goods_item_pic;
            private String username;
            private String content;
            private String created_at;
            private String goods_item_name;
            /**
             * Photo list that may be null or empty; each entry wraps one url.
             */
            private List<PicsBean> pics;
            /**
             * Star count as an int; no range is enforced here.
             */
            private int star;
            /**
             * An int here, while store ids elsewhere in this package are strings.
             */
            private int goods_id;

            public List<String> getAttribute() {
                return attribute;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public ReplyBean getReply() {
                return reply;
            }

            public GoodsItemPicBean getGoods_item_pic() {
                return goods_item_pic;
            }

            public String getUsername() {
                return username;
            }

            public String getContent() {
                return content;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getGoods_item_name() {
                return goods_item_name;
            }

            public List<PicsBean> getPics() {
                return pics;
            }

            public int getStar() {
                return star;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public static class PicsBean {

                private String url;

                public String getUrl() {
                    return url;
                }
            }

            public static class ReplyBean {

                private String avatar;

                public String getAvatar() {
                    return avatar;
                }
            }

            public static class GoodsItemPicBean {

                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }

        public static class MetaBean {

            /**
             * Total arrives as a String, unlike the int totals of the other list beans. Parse it
             * before any arithmetic: Integer.parseInt("12") gives 12, and it throws
             * NumberFormatException on null or non-numeric text.
             */
            private String total;

            public String getTotal() {
                return total;
            }
        }
    }
}
