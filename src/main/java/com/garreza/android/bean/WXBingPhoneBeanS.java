/*
 * Holds a status and a DataBean with an api_token string and a qi_ye_box object holding
 * access_token and tenant_id strings.
 */
package com.garreza.android.bean;

public class WXBingPhoneBeanS {

    private DataBean data;
    private int status;

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean {

        private String api_token;
        private QiYeBoxBean qi_ye_box;

        public String getApi_token() {
            return api_token;
        }

        public QiYeBoxBean getQi_ye_box() {
            return qi_ye_box;
        }

        /**
         * This QiYeBoxBean is its own type, though WXLoginBean and WXRexphoneCodeBean nest classes
         * of the same shape.
         */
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
