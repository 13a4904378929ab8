/*
 * Wraps one lease record: recordId plus the project group, project, floor, room and user names and
 * an int isHave value. Unlike most replies here, it has no status field at the top level.
 */
package com.garreza.android.bean;

public class SelectUserLeaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String recordId;
        private String floorName;
        private String projectGroupName;
        private String projectName;
        private String roomName;
        private String userName;
        private int isHave;

        public String getRecordId() {
            return recordId;
        }

        public String getFloorName() {
            return floorName;
        }

        public String getProjectGroupName() {
            return projectGroupName;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getUserName() {
            return userName;
        }

        /**
         * Returns the raw int despite the boolean-style name, so callers do the comparison
         * themselves.
         */
        public int isIsHave() {
            return isHave;
        }
    }
}
