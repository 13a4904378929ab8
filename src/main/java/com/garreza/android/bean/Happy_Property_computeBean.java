package com.garreza.android.bean;

import java.util.List;

/**
 * How much of the property bills the user's points can pay.
 */
public class Happy_Property_computeBean {

    private DataBean data;
    private int status;

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean {

        /**
         * All amounts in cents.
         */
        private int beauty_point_balance;
        private int discount_amount;
        private int common_deduct_beauty_amount;
        private int appoint_deduct_beauty_amount;
        /**
         * Points used for the deduction; sent back with the payment.
         */
        private List<PointsBean> points;

        public int getBeauty_point_balance() {
            return beauty_point_balance;
        }

        public int getDiscount_amount() {
            return discount_amount;
        }

        public int getCommon_deduct_beauty_amount() {
            return common_deduct_beauty_amount;
        }

        public int getAppoint_deduct_beauty_amount() {
            return appoint_deduct_beauty_amount;
        }

        public List<PointsBean> getPoints() {
            return points;
        }

        public static class PointsBean {

            private String pointId;
            /**
             * Passed on as it is to the payment request.
             */
            private String pointPrice;

            public String getPointId() {
                return pointId;
            }

            public String getPointPrice() {
                return pointPrice;
            }
        }
    }
}
