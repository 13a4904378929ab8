/*
 * Holds one page of activities the user signed up for: a status, then a DataBeanX with a total and
 * DataBean rows. Each row gives an id, title, address, cover picture and three time strings.
 * Fields are set by reflection, and absent ones stay null or 0.
 */
package com.garreza.android.bean;

import java.util.List;

/**
 * Activities the user signed up for, one page.
 */
public class MyCommunityListBean {

    private DataBeanX data;
    private int status;

    public DataBeanX getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBeanX {

        private List<DataBean> data;
        /**
         * A total independent of this page's list size.
         */
        private int total;

        public List<DataBean> getData() {
            return data;
        }

        public int getTotal() {
            return total;
        }

        public static class DataBean {

            private int id;
            private String title;
            /**
             * activity_start_at, start_at and end_at are separate raw strings; this class neither
             * parses them nor checks their order.
             */
            private String activity_start_at;
            private String start_at;
            private String end_at;
            private String address;
            /**
             * Nested object that is null if absent, so check it before calling getUrl().
             */
            private CoverBean cover;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getActivity_start_at() {
                return activity_start_at;
            }

            public String getStart_at() {
                return start_at;
            }

            public String getEnd_at() {
                return end_at;
            }

            public String getAddress() {
                return address;
            }

            public CoverBean getCover() {
                return cover;
            }

            public static class CoverBean {

                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
