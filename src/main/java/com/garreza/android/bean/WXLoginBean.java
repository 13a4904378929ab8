/*
 * Holds status, message and a DataBean with two token strings, an int has_bind_user and a
 * qi_ye_box object of access_token and tenant_id. All fields are read-only.
 */
package com.garreza.android.bean;

public class WXLoginBean {

    private DataBean data;
    private String message;
    private int status;

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean {

        private String api_token;
        /**
         * has_bind_user is an int, so callers compare it as a number, and a missing value reads as
         * 0.
         */
        private int has_bind_user;
        private QiYeBoxBean qi_ye_box;
        /**
         * token and api_token are separate fields, and nothing here sets one from the other.
         */
        private String token;

        public String getApi_token() {
            return api_token;
        }

        public int getHas_bind_user() {
            return has_bind_user;
        }

        public QiYeBoxBean getQi_ye_box() {
            return qi_ye_box;
        }

        public String getToken() {
            return token;
        }

        public static class QiYeBoxBean {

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
