/*
 * Holds the unpaid bills of one room from the work-order host: a code, then a DataBean with the
 * user's name and phone and a list of AppBillItemVOListBean bills. Each bill has an id, a price,
 * and a start and end time. It also has a flag for whether it is due, a flag for whether it gives
 * points, and the points as a string. Fields are set by reflection.
 */
package com.garreza.android.bean;

import java.util.List;

/**
 * Unpaid property bills of a room (work-order host, code 0 = done).
 */
public class MyhomPriceListBean {

    /**
     * The reply uses code, not status as the other beans do; an absent key also reads 0.
     */
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String userName;
        private String userPhone;
        private List<AppBillItemVOListBean> appBillItemVOList;

        public String getUserName() {
            return userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public List<AppBillItemVOListBean> getAppBillItemVOList() {
            return appBillItemVOList;
        }

        public static class AppBillItemVOListBean {

            /**
             * String id that tells one bill from another.
             */
            private String billId;
            /**
             * In cents.
             */
            private double price;
            private String startTime;
            private String endTime;
            /**
             * 0 for a bill that is due and must be paid.
             */
            private int dateStatus;
            /**
             * 0 when paying the bill gives points.
             */
            private int couponsStatus;
            /**
             * Points given for paying the bill.
             */
            private String couponsPrice;

            public String getBillId() {
                return billId;
            }

            /**
             * The price is held as a double in cents; divide by 100 to display, e.g. 12050.0 gives
             * 120.5. Round the result rather than comparing doubles for equality.
             */
            public double getPrice() {
                return price;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            /**
             * Compare with 0 to find due bills; a missing value also reads 0 and so looks due.
             */
            public int getDateStatus() {
                return dateStatus;
            }

            public int getCouponsStatus() {
                return couponsStatus;
            }

            /**
             * The points are kept as a String, so parse them before adding them across bills.
             */
            public String getCouponsPrice() {
                return couponsPrice;
            }
        }
    }
}
