/*
 * Holds a refund-detail reply as a read-only tree: a top-level int status plus one DataBean of
 * order, goods, store and refund fields. Nothing in the class assigns its fields, so each keeps
 * its Java default (null or 0) until filled from outside, for example by reflection.
 */
package com.garreza.android.bean;

public class RefundDetailsBean {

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
         * Raw int; no values are interpreted here.
         */
        private int order_cancel_status;
        private String refund_reason;
        /**
         * Held as an int, so a missing value reads as 0 and cannot be told apart from a real zero.
         */
        private int refund_amount;
        private String cancel_time_out;
        private String goods_name;
        private String order_sn;
        private String refuse_reason;
        private String store_name;

        public int getOrder_cancel_status() {
            return order_cancel_status;
        }

        public String getRefund_reason() {
            return refund_reason;
        }

        public int getRefund_amount() {
            return refund_amount;
        }

        public String getCancel_time_out() {
            return cancel_time_out;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getRefuse_reason() {
            return refuse_reason;
        }

        public String getStore_name() {
            return store_name;
        }
    }
}
