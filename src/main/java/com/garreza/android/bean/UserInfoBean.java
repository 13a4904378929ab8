/*
 * Holds the user profile result: status, message and a DataBean of profile fields. Only setData
 * and setAvatar change anything, so callers can replace the whole profile or just the avatar on a
 * loaded object; every other field is read-only.
 */
package com.garreza.android.bean;

public class UserInfoBean {

    private DataBean data;
    private String message;
    private int status;

    public DataBean getData() {
        return data;
    }

    /**
     * setData replaces the reference, so any earlier DataBean held elsewhere is left unchanged.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean {

        private String avatar;
        private int house_id;
        private String phone;
        /**
         * has_face and house_has_device are booleans, while the flag-like fields below are ints.
         */
        private boolean has_face;
        private boolean house_has_device;
        private String nickname;
        private String qi_ye_box_user_id;
        private int has_pay_password;
        /**
         * has_pay_password, is_repairer and has_bind_wechat are ints, not booleans, so callers
         * compare them as numbers.
         */
        private String house_name;
        private int is_repairer;
        private int has_bind_wechat;
        private String name;

        public String getAvatar() {
            return avatar;
        }

        /**
         * avatar is the only profile field with a setter.
         */
        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getHouse_id() {
            return house_id;
        }

        public String getPhone() {
            return phone;
        }

        public boolean isHas_face() {
            return has_face;
        }

        public boolean isHouse_has_device() {
            return house_has_device;
        }

        public String getNickname() {
            return nickname;
        }

        public String getQi_ye_box_user_id() {
            return qi_ye_box_user_id;
        }

        public int getHas_pay_password() {
            return has_pay_password;
        }

        public String getHouse_name() {
            return house_name;
        }

        public int getIs_repairer() {
            return is_repairer;
        }

        public int getHas_bind_wechat() {
            return has_bind_wechat;
        }

        public String getName() {
            return name;
        }
    }
}
