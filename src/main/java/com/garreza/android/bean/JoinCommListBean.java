/*
 * Holds one page of sign-ups for an activity: a status, then a DataBeanX with the DataBean rows
 * (avatar, nickname, sign-up time) and a total. Fields have only getters, so they are set by
 * reflection and stay null or 0 when absent.
 */
package com.garreza.android.bean;

import java.util.List;

/**
 * People who signed up for an activity, one page.
 */
public class JoinCommListBean {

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
         * Kept apart from the list, so it need not match getData().size(), which counts only this
         * page's rows.
         */
        private int total;

        public List<DataBean> getData() {
            return data;
        }

        public int getTotal() {
            return total;
        }

        public static class DataBean {

            private String avatar;
            private String nickname;
            private String sign_up_at;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getSign_up_at() {
                return sign_up_at;
            }
        }
    }
}
