/*
 * Login reply: status and message at the top, and data holding api_token and the nested qi_ye_box
 * with an access token and a tenant id, both strings.
 */
package com.garreza.android.bean;

/**
 * Reply of a password login: the user token and the work-order host credentials.
 */
public class ApiTokenBean {

    private DataBean data;
    private int status;
    private String message;

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        /**
         * Reached as getData().getApi_token(); when the reply carries no data object, getData() is
         * null and that chain throws.
         */
        private String api_token;
        /**
         * Credentials for the work-order host.
         */
        private Qi_ye_boxBean qi_ye_box;

        public String getApi_token() {
            return api_token;
        }

        public Qi_ye_boxBean getQi_ye_box() {
            return qi_ye_box;
        }

        public static class Qi_ye_boxBean {

            private String access_token;
            private String tenant_id;

            public String getAccess_token() {
                return access_token;
            }

            public String getTenant_id() {
                return tenant_id;
            }
        }
    }
}
