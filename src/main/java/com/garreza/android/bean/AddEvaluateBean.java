/*
 * Holds the evaluate-goods reply: a status plus data.goods_list, where each entry is one goods
 * with its name, its spec name and a picture object whose url is the image.
 */
package com.garreza.android.bean;

import java.util.List;

/**
 * Goods of an order waiting for an evaluation.
 */
public class AddEvaluateBean {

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

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public static class GoodsListBean {

            private int goods_id;
            private String goods_name;
            private String goods_item_name;
            /**
             * A single object rather than a list, so each goods has at most one picture url,
             * reached as getGoods_item_pics().getUrl(); that call needs a null check when the key
             * is absent.
             */
            private GoodsItemPicsBean goods_item_pics;

            public int getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_item_name() {
                return goods_item_name;
            }

            public GoodsItemPicsBean getGoods_item_pics() {
                return goods_item_pics;
            }

            public static class GoodsItemPicsBean {

                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
