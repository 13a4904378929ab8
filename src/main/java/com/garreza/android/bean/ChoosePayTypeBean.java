/*
 * Reply from the work-order host, checked by code rather than status. data gives the room id, the
 * owner's name and phone, the room address text, and a start and end time as strings.
 */
package com.garreza.android.bean;

/**
 * Owner and room of the bills being paid (work-order host, code 0 = done).
 */
public class ChoosePayTypeBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The numeric room id is the only field in data that is not a string.
         */
        private int roomId;
        private String userName;
        private String userPhone;
        private String userRoomAddr;
        private String startTime;
        private String endTime;

        public int getRoomId() {
            return roomId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getUserRoomAddr() {
            return userRoomAddr;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
