/*
 * Holds a status and a DataBean of three int balances, read through getData(); all are read-only.
 */
package com.garreza.android.bean;

public class UserMoneyhBean {

    private DataBean data;
    private int status;

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean {

        /**
         * Each balance is an int, so a missing value reads as 0.
         */
        private int appiont_beauty_point_balance;
        private int beauty_point_balance;
        private int common_beauty_point_balance;

        public int getAppiont_beauty_point_balance() {
            return appiont_beauty_point_balance;
        }

        public int getBeauty_point_balance() {
            return beauty_point_balance;
        }

        public int getCommon_beauty_point_balance() {
            return common_beauty_point_balance;
        }
    }
}
