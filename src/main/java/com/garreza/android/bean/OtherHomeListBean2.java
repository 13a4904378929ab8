/*
 * Holds a status and a DataBean with two room lists: myRoomList of MyRoomListBean and
 * otherRoomList of Data. Both element types carry the same kind of room data: project, group,
 * building, unit, floor and room names, a household number, a tag, a status, a room id and an
 * admin flag. Data also has a type. MyRoomListBean is read-only here, while Data has setters for
 * every field, so callers can build or edit its entries. Getters return the stored lists
 * themselves, so edits to them change the bean.
 */
package com.garreza.android.bean;

import java.util.List;

public class OtherHomeListBean2 {

    private DataBean data;
    private int status;

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean {

        private List<MyRoomListBean> myRoomList;
        /**
         * The two lists use different element classes, so code that handles rooms from both must
         * read each type through its own getters rather than through one shared type.
         */
        private List<Data> otherRoomList;

        public List<MyRoomListBean> getMyRoomList() {
            return myRoomList;
        }

        public List<Data> getOtherRoomList() {
            return otherRoomList;
        }

        /**
         * Each setter stores the value as given with no checks, so for example setStatus and
         * setIsAdmin accept any int.
         */
        public static class Data {

            private String tagName;
            private int status;
            /**
             * roomId is an int that defaults to 0 when not filled, so 0 cannot be told apart from
             * an absent id.
             */
            private int roomId;
            private String projectGroupName;
            private String buildName;
            private String projectName;
            private String roomName;
            private String householdNum;
            /**
             * isAdmin is an int flag rather than a boolean, so a missing value reads as 0.
             */
            private int isAdmin;
            private String floorName;
            private int type;
            private String unitName;

            public String getTagName() {
                return tagName;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getRoomId() {
                return roomId;
            }

            public void setRoomId(int roomId) {
                this.roomId = roomId;
            }

            public String getProjectGroupName() {
                return projectGroupName;
            }

            public void setProjectGroupName(String projectGroupName) {
                this.projectGroupName = projectGroupName;
            }

            public String getBuildName() {
                return buildName;
            }

            public void setBuildName(String buildName) {
                this.buildName = buildName;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getRoomName() {
                return roomName;
            }

            public void setRoomName(String roomName) {
                this.roomName = roomName;
            }

            public String getHouseholdNum() {
                return householdNum;
            }

            public void setHouseholdNum(String householdNum) {
                this.householdNum = householdNum;
            }

            public int getIsAdmin() {
                return isAdmin;
            }

            public void setIsAdmin(int isAdmin) {
                this.isAdmin = isAdmin;
            }

            public void setFloorName(String floorName) {
                this.floorName = floorName;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }
        }

        /**
         * MyRoomListBean has getters only, so unlike Data its entries are read-only through this
         * class.
         */
        public static class MyRoomListBean {

            private String tagName;
            private String projectGroupName;
            private int status;
            private int roomId;
            private String buildName;
            private String projectName;
            private String roomName;
            private String floorName;
            private String householdNum;
            /**
             * Same int flag as Data.isAdmin, with 0 as its default.
             */
            private int isAdmin;
            private String unitName;

            public String getTagName() {
                return tagName;
            }

            public String getProjectGroupName() {
                return projectGroupName;
            }

            public int getStatus() {
                return status;
            }

            public int getRoomId() {
                return roomId;
            }

            public String getBuildName() {
                return buildName;
            }

            public String getProjectName() {
                return projectName;
            }

            public String getRoomName() {
                return roomName;
            }

            public String getFloorName() {
                return floorName;
            }

            public String getHouseholdNum() {
                return householdNum;
            }

            public int getIsAdmin() {
                return isAdmin;
            }

            public String getUnitName() {
                return unitName;
            }
        }
    }
}
