/*
 * Models a reply of reviews: status at the top, and DataBeanX wrapping a list of DataBean entries.
 * Each entry holds the reviewer's username and avatar, the review content, an int star and
 * created_at text. It also holds the goods name and item name with the item's picture, a list of
 * attribute strings and a list of attached pictures. All fields are read-only here.
 */
package com.garreza.android.bean;

import java.util.List;

public class StoreEvaluateBean {

    private DataBeanX data;
    private int status;

    public DataBeanX getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            /**
             * Plain strings, unlike ShipDetailBean's attribute objects, so no ids come with them.
             */
            private List<String> attribute;
            private List<PicsBean> pics;
            private String avatar;
            private String content;
            /**
             * Kept as raw text; nothing here parses it into a date.
             */
            private String created_at;
            private String goods_item_name;
            private GoodsItemPicBean goods_item_pic;
            private String goods_name;
            /**
             * An int, so a missing star reads as 0.
             */
            private int star;
            private String username;

            public List<String> getAttribute() {
                return attribute;
            }

            public List<PicsBean> getPics() {
                return pics;
            }

            public String getAvatar() {
                return avatar;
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

            public GoodsItemPicBean getGoods_item_pic() {
                return goods_item_pic;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public int getStar() {
                return star;
            }

            public String getUsername() {
                return username;
            }

            /**
             * PicsBean and GoodsItemPicBean share the same single-url shape but are separate
             * types, so one cannot be passed where the other is expected.
             */
            public static class PicsBean {

                private String url;

                public String getUrl() {
                    return url;
                }
            }

            public static class GoodsItemPicBean {

                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
