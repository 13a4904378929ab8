/*
 * Holds a code and a payload reached through data.data, where DataBean pairs a list of RecordsBean
 * entries with a total kept as a String. Each record describes one work order: its status as an
 * int, the applicant's name, mobile and addresses, a problem description, creation time, number
 * and type name, and its id as a String. There are no setters, so every field stays at its Java
 * default unless filled from outside the class.
 */
package com.garreza.android.bean;

import java.util.List;

public class Order_ChildBean {

    private DataBeanX data;
    private int code;

    public DataBeanX getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public static class DataBeanX {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {

            private List<RecordsBean> records;
            /**
             * total is a String, unlike MetaBean.total in OrderRecordBeanMy, so numeric use needs
             * parsing, e.g. Integer.parseInt("12") gives 12, while a null or blank value throws
             * NumberFormatException.
             */
            private String total;

            public List<RecordsBean> getRecords() {
                return records;
            }

            public String getTotal() {
                return total;
            }

            public static class RecordsBean {

                private int workOrderStatus;
                private String applyUserAddress;
                /**
                 * The id is a String here, so callers comparing it with the long ids in other
                 * beans must convert it.
                 */
                private String workOrderId;
                private String appluUserRoomAddress;
                private String applyUserMobile;
                private String applyUserName;
                private String createTime;
                private String problemDesc;
                private String workOrderNo;
                private String workTypeName;

                public int getWorkOrderStatus() {
                    return workOrderStatus;
                }

                public String getApplyUserAddress() {
                    return applyUserAddress;
                }

                public String getWorkOrderId() {
                    return workOrderId;
                }

                public String getAppluUserRoomAddress() {
                    return appluUserRoomAddress;
                }

                public String getApplyUserMobile() {
                    return applyUserMobile;
                }

                public String getApplyUserName() {
                    return applyUserName;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getProblemDesc() {
                    return problemDesc;
                }

                public String getWorkOrderNo() {
                    return workOrderNo;
                }

                public String getWorkTypeName() {
                    return workTypeName;
                }
            }
        }
    }
}
