/*
 * Holds the user's houses in two lists: myRoomList for the user's own rooms and otherRoomList for
 * the rest. Both item types carry the same fourteen fields, with every id kept as a String. Only
 * OtherRoomListBean has setters and the two extra ints type and postition, so it is the type that
 * can be built and marked inside the app. Unlike the other responses, there is no status or code
 * at the top.
 */
package com.garreza.android.bean;

import java.util.List;

/**
 * Houses of the user: the own room and the others.
 */
public class HomeManageBean {

    /**
     * Null when never set; it is the only field at the top.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The user's own room first.
         */
        private List<MyRoomListBean> myRoomList;
        /**
         * Null when never set, so check it before iterating.
         */
        private List<OtherRoomListBean> otherRoomList;

        public List<MyRoomListBean> getMyRoomList() {
            return myRoomList;
        }

        public List<OtherRoomListBean> getOtherRoomList() {
            return otherRoomList;
        }

        /**
         * Has no setters and no type or postition, so its values can only be read. To place an own
         * room in a list of OtherRoomListBean, copy each value through that type's setters.
         */
        public static class MyRoomListBean {

            /**
             * A String here, while Curr_HomeBean keeps roomId as an int, so comparing the two
             * needs a conversion.
             */
            private String roomId;
            private String leaseId;
            private String contractId;
            private String cusId;
            private String projectGroupName;
            private String projectName;
            private String buildName;
            private String unitName;
            private String floorName;
            private String roomName;
            /**
             * Kept as text, so counting with it needs parsing first.
             */
            private String householdNum;
            /**
             * Reads 0 when never set.
             */
            private int isAdmin;
            /**
             * Only rooms with status 0 are listed.
             */
            private int status;
            private String tagName;

            public String getRoomId() {
                return roomId;
            }

            public String getLeaseId() {
                return leaseId;
            }

            public String getContractId() {
                return contractId;
            }

            public String getCusId() {
                return cusId;
            }

            public String getProjectGroupName() {
                return projectGroupName;
            }

            public String getProjectName() {
                return projectName;
            }

            public String getBuildName() {
                return buildName;
            }

            public String getUnitName() {
                return unitName;
            }

            public String getFloorName() {
                return floorName;
            }

            public String getRoomName() {
                return roomName;
            }

            public String getHouseholdNum() {
                return householdNum;
            }

            public int getIsAdmin() {
                return isAdmin;
            }

            public int getStatus() {
                return status;
            }

            public String getTagName() {
                return tagName;
            }
        }

        /**
         * Carries the same fourteen fields as MyRoomListBean plus type and postition, and any of
         * them can be changed after reading through the setters.
         */
        public static class OtherRoomListBean {

            private String roomId;
            private String leaseId;
            private String contractId;
            private String cusId;
            private String projectGroupName;
            private String projectName;
            private String buildName;
            private String unitName;
            private String floorName;
            private String roomName;
            /**
             * Kept as text, so counting with it needs parsing first.
             */
            private String householdNum;
            private int isAdmin;
            /**
             * Only rooms with status 0 are listed.
             */
            private int status;
            private String tagName;
            /**
             * Set by the app: 1 marks the user's own room in the merged list.
             */
            private int type;
            /**
             * Set by the app: the row chosen in the list.
             */
            private int postition;

            public String getRoomId() {
                return roomId;
            }

            /**
             * Changes only roomId; leaseId, contractId and the names stay as they were, so set
             * them together when building an entry by hand.
             */
            public void setRoomId(String roomId) {
                this.roomId = roomId;
            }

            public String getLeaseId() {
                return leaseId;
            }

            public void setLeaseId(String leaseId) {
                this.leaseId = leaseId;
            }

            public String getContractId() {
                return contractId;
            }

            public void setContractId(String contractId) {
                this.contractId = contractId;
            }

            public String getCusId() {
                return cusId;
            }

            public void setCusId(String cusId) {
                this.cusId = cusId;
            }

            public String getProjectGroupName() {
                return projectGroupName;
            }

            public void setProjectGroupName(String projectGroupName) {
                this.projectGroupName = projectGroupName;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getBuildName() {
                return buildName;
            }

            public void setBuildName(String buildName) {
                this.buildName = buildName;
            }

            public String getUnitName() {
                return unitName;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }

            public String getFloorName() {
                return floorName;
            }

            public void setFloorName(String floorName) {
                this.floorName = floorName;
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

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getTagName() {
                return tagName;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }

            /**
             * Reads 0 when never set, so an entry that was never marked is not taken for the own
             * room.
             */
            public int getType() {
                return type;
            }

            /**
             * Nothing checks the value; 1 is the only value with a stated meaning.
             */
            public void setType(int type) {
                this.type = type;
            }

            /**
             * Reads 0 both before any set and for the first row, so 0 alone does not show that a
             * row was chosen.
             */
            public int getPostition() {
                return postition;
            }

            /**
             * Not checked against the list size, so after the list changes an old value can point
             * past its end.
             */
            public void setPostition(int postition) {
                this.postition = postition;
            }
        }
    }
}
