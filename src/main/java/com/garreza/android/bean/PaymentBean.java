/*
 * Holds a code and a list of DataBean entries, each an orderTime String with its list of
 * OrderItemsBean. Every item field, including orderPrice, is a String, so amounts need parsing
 * before arithmetic, e.g. new BigDecimal("12.50") gives 12.50, while a blank value throws
 * NumberFormatException.
 */
package com.garreza.android.bean;

import java.util.List;

public class PaymentBean {

    private List<DataBean> data;
    private int code;

    public List<DataBean> getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public static class DataBean {

        /**
         * Items are grouped under their parent entry's orderTime; an item itself keeps no time.
         */
        private List<OrderItemsBean> orderItems;
        private String orderTime;

        public List<OrderItemsBean> getOrderItems() {
            return orderItems;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public static class OrderItemsBean {

            private String id;
            private String orderPrice;
            private String orderRemark;
            private String orderSerial;
            private String payTypeName;

            public String getId() {
                return id;
            }

            public String getOrderPrice() {
                return orderPrice;
            }

            public String getOrderRemark() {
                return orderRemark;
            }

            public String getOrderSerial() {
                return orderSerial;
            }

            public String getPayTypeName() {
                return payTypeName;
            }
        }
    }
}
