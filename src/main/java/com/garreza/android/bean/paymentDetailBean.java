/*
 * Reply holder with a code (not a status, as in the sibling beans) and one payment detail: order
 * id and time, several prices, coupons, pay type and remark, seller name, and the user's name,
 * phone and room address. Only getters exist, so anything the reply omits stays null or 0.
 */
package com.garreza.android.bean;

public class paymentDetailBean {

    private DataBean data;
    /**
     * Checked by callers in place of a status; its values are not defined in this class.
     */
    private int code;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public static class DataBean {

        /**
         * Every amount here (coupons, pay, real pay, reward coupons) is a String, so it must be
         * parsed before any arithmetic, and a missing one gives null, not zero.
         */
        private String couponsPrice;
        private String orderId;
        /**
         * Order time is kept as the text sent; it is not parsed here.
         */
        private String orderTime;
        private String payPrice;
        private String payRemark;
        private String payTypeName;
        private String realPayPrice;
        private String rewardCoupons;
        private String sellerName;
        private String userName;
        private String userPhone;
        private String userRoomAddr;

        public String getCouponsPrice() {
            return couponsPrice;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getPayPrice() {
            return payPrice;
        }

        public String getPayRemark() {
            return payRemark;
        }

        public String getPayTypeName() {
            return payTypeName;
        }

        public String getRealPayPrice() {
            return realPayPrice;
        }

        public String getRewardCoupons() {
            return rewardCoupons;
        }

        public String getSellerName() {
            return sellerName;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getUserRoomAddr() {
            return userRoomAddr;
        }
    }
}
