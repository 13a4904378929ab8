/*
 * Holds one sign-up reply. data carries the activity (title, times, address and a cover object
 * whose url is the image), the sign-up code and time, and form. form holds the answers as label
 * and value pairs in the order the reply lists them.
 */
package com.garreza.android.bean;

import java.util.List;

/**
 * One sign-up of the user for a community activity, with the answers given.
 */
public class ChildCommunityDetailBean {

    private DataBean data;
    private int status;

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean {

        private ActivityBean activity;
        /**
         * Sign-up number.
         */
        private String code;
        private String created_at;
        /**
         * May be null when the reply omits the key.
         */
        private List<FormBean> form;

        public ActivityBean getActivity() {
            return activity;
        }

        public String getCode() {
            return code;
        }

        public String getCreated_at() {
            return created_at;
        }

        public List<FormBean> getForm() {
            return form;
        }

        public static class ActivityBean {

            private String title;
            /**
             * All times are kept as the reply's strings; nothing here parses or checks them.
             */
            private String activity_start_at;
            private String start_at;
            private String end_at;
            private String address;
            /**
             * The cover is an object holding a url, so the image is reached as
             * getCover().getUrl(), which needs a null check when the reply has no cover.
             */
            private CoverBean cover;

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

        public static class FormBean {

            private String label;
            private String value;

            public String getLabel() {
                return label;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
