/*
 * Holds the invitation list reply as a status and message, with the invitations under data.data.
 * Only the inner DataBean and its VisitPurposeBean implement Serializable, so a single invitation
 * can be put whole into an Intent extra while the outer holders cannot. Each invitation carries a
 * name, a gender string, a state code with its text, end and arrival times, a pass image url and a
 * visit purpose.
 */
package com.garreza.android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Visitor invitations of the current house.
 */
public class CallerGoBean {

    private DataBeanX data;
    private int status;
    private String message;

    public DataBeanX getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One visitor invitation; passed whole to the detail screen.
         */
        public static class DataBean implements Serializable {

            private int id;
            private String name;
            /**
             * Integer string: 1 for male, any other number for female.
             */
            private String gender;
            /**
             * status is a code and status_str is its display text; both come from the reply, and
             * nothing here keeps them in step.
             */
            private int status;
            private String status_str;
            private String ended_at;
            private String arrived_at;
            /**
             * Url of the pass image.
             */
            private String qrcode;
            private VisitPurposeBean visit_purpose;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getGender() {
                return gender;
            }

            public int getStatus() {
                return status;
            }

            public String getStatus_str() {
                return status_str;
            }

            public String getEnded_at() {
                return ended_at;
            }

            public String getArrived_at() {
                return arrived_at;
            }

            public String getQrcode() {
                return qrcode;
            }

            public VisitPurposeBean getVisit_purpose() {
                return visit_purpose;
            }

            /**
             * Must stay Serializable too, because serializing a DataBean also writes a set
             * visit_purpose field, and a non-serializable member there would fail with
             * NotSerializableException.
             */
            public static class VisitPurposeBean implements Serializable {

                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
