/*
 * Reply holder with a status and a data part made of a delivery address (address, contact, phone),
 * a list of order ids and one int sum. Only getters exist, so fields missing from the reply stay
 * null or 0.
 */
package com.garreza.android.bean;

import java.util.List;

public class paySuccessActivityBean {

    private DataBean data;
    private int status;

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean {

        private ExpressAddrBean express_addr;
        /**
         * Boxed Integers: an element may be null, and unboxing such an element into an int throws
         * NullPointerException.
         */
        private List<Integer> order_ids;
        /**
         * Held as an int, unlike the string prices of paymentDetailBean.
         */
        private int sum_real_amount;

        public ExpressAddrBean getExpress_addr() {
            return express_addr;
        }

        public List<Integer> getOrder_ids() {
            return order_ids;
        }

        public int getSum_real_amount() {
            return sum_real_amount;
        }

        /**
         * Every part is a string; a missing address leaves express_addr null, so callers check it
         * before reading its fields.
         */
        public static class ExpressAddrBean {

            private String address;
            private String contact;
            private String phone;

            public String getAddress() {
                return address;
            }

            public String getContact() {
                return contact;
            }

            public String getPhone() {
                return phone;
            }
        }
    }
}
