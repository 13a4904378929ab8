/*
 * Holds status, message and a DataBean with two token strings, two int flags, a qi_ye_box object
 * and a nested user with avatar, nickname and phone. Callers reach the user through
 * getData().getUser(), which is null until set from outside.
 */
package com.garreza.android.bean;

public class WXRexphoneCodeBean {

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
         * phone_exits and phone_has_bind_out_user are ints, so a missing value reads as 0.
         */
        private int phone_exits;
        private int phone_has_bind_out_user;
        private QiYeBoxBean qi_ye_box;
        private String token;
        private UserBean user;

        public String getApi_token() {
            return api_token;
        }

        public int getPhone_exits() {
            return phone_exits;
        }

        public int getPhone_has_bind_out_user() {
            return phone_has_bind_out_user;
        }

        public QiYeBoxBean getQi_ye_box() {
            return qi_ye_box;
        }

        public String getToken() {
            return token;
        }

        public UserBean getUser() {
            return user;
        }

        /**
         * Another separate QiYeBoxBean type of the same shape as those in WXLoginBean and
         * WXBingPhoneBeanS.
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

        /**
         * UserBean holds only three strings, all read-only.
         */
        public static class UserBean {

            private String avatar;
            private String nickname;
            private String phone;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPhone() {
                return phone;
            }
        }
    }
}
