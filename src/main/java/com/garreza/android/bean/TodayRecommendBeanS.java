/*
 * Carries the same goods entry fields as TodayRecommendBean, but the list is the top-level data,
 * with no wrapper and no status field.
 */
package com.garreza.android.bean;

import java.util.List;

public class TodayRecommendBeanS {

    /**
     * Callers read the entries directly through getData(); the list is null until set from
     * outside.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * DataBean here is its own type, so entries cannot be passed where TodayRecommendBean.DataBean
     * is expected.
     */
    public static class DataBean {

        private List<String> special;
        private int goods_id;
        private String goods_name;
        private GoodsPicBean goods_pic;
        private int goods_price;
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
