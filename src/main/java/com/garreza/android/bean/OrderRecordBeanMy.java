/*
 * Holds one page of records under data.data, with a MetaBean that carries a total. Each DataBean
 * record keeps a status, applicant and worker names and mobiles, a creation time as a String, and
 * an id and a number. There are no setters, so fields stay null or 0 unless filled from outside
 * the class.
 */
package com.garreza.android.bean;

import java.util.List;

public class OrderRecordBeanMy {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private List<DataBean> data;
        private MetaBean meta;

        public List<DataBean> getData() {
            return data;
        }

        public MetaBean getMeta() {
            return meta;
        }

        public static class DataBean {

            private int workOrderStatus;
            private String workUserMobile;
            private String applyUserMobile;
            private String applyUserName;
            private String createTime;
            /**
             * workOrderId is a long here, while Order_ChildBean keeps a field of the same name as
             * a String, so passing ids between the two needs conversion.
             */
            private long workOrderId;
            private String workOrderNo;
            private String workTypeName;
            private String workUserName;

            public int getWorkOrderStatus() {
                return workOrderStatus;
            }

            public String getWorkUserMobile() {
                return workUserMobile;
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

            public long getWorkOrderId() {
                return workOrderId;
            }

            public String getWorkOrderNo() {
                return workOrderNo;
            }

            public String getWorkTypeName() {
                return workTypeName;
            }

            public String getWorkUserName() {
                return workUserName;
            }
        }

        public static class MetaBean {

            /**
             * total is kept apart from the data list, and nothing here ties it to that list's
             * size.
             */
            private int total;

            public int getTotal() {
                return total;
            }
        }
    }
}
