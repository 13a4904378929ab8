/*
 * Models a reply with two independent lists inside DataBean. The first holds categories, each with
 * a String id, a name and a picture url. The second holds goods, each with an int id, a name, int
 * goods_price and market_price, a picture url and special labels. Nothing in the class links a
 * goods entry to a category, and all fields are read-only here.
 */
package com.garreza.android.bean;

import java.util.List;

public class SupplyChainShapBean {

    private DataBean data;
    private int status;

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean {

        private List<CategoryBean> category;
        private List<GoodsBean> goods;

        public List<CategoryBean> getCategory() {
            return category;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public static class CategoryBean {

            /**
             * The category id is a String, while goods_id below is an int.
             */
            private String id;
            private String name;
            private PicBean pic;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public PicBean getPic() {
                return pic;
            }

            public static class PicBean {

                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }

        public static class GoodsBean {

            /**
             * Null rather than empty when never filled.
             */
            private List<String> special;
            private int goods_id;
            private String goods_name;
            private GoodsPicBean goods_pic;
            private int goods_price;
            /**
             * Held next to goods_price as a second int; no method here compares or combines the
             * two.
             */
            private int market_price;

            public List<String> getSpecial() {
                return special;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public GoodsPicBean getGoods_pic() {
                return goods_pic;
            }

            public int getGoods_price() {
                return goods_price;
            }

            public int getMarket_price() {
                return market_price;
            }

            public static class GoodsPicBean {

                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
