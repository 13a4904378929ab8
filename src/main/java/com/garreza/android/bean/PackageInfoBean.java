/*
 * Holds a status and a list of DataBean entries. Each entry carries an int id, an express company
 * and number as Strings, an int express_status, and a list of goods with a name, a quantity and
 * one picture url. No field has a setter, so values stay at their Java defaults unless filled from
 * outside the class.
 */
package com.garreza.android.bean;

import java.util.List;

public class PackageInfoBean {

    private List<DataBean> data;
    private int status;

    public List<DataBean> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean {

        private int express_status;
        private String express_com;
        private String express_number;
        /**
         * goods_info stays null when it is not filled, so callers must check it before iterating.
         */
        private List<GoodsInfoBean> goods_info;
        private int id;

        public int getExpress_status() {
            return express_status;
        }

        public String getExpress_com() {
            return express_com;
        }

        public String getExpress_number() {
            return express_number;
        }

        public List<GoodsInfoBean> getGoods_info() {
            return goods_info;
        }

        public int getId() {
            return id;
        }

        public static class GoodsInfoBean {

            private PicBean pic;
            private int quantity;
            private String name;

            public PicBean getPic() {
                return pic;
            }

            public int getQuantity() {
                return quantity;
            }

            public String getName() {
                return name;
            }

            public static class PicBean {

                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
