/*
 * Describes the user's current house. It holds a RoomInfoBean with the place and the admin's
 * phone, an admin InfoBean that holds no fields, a one-entry list for the current user and a list
 * of the other members. Both code and status sit at the top and read 0 when never set. Every
 * nested type is static, has the implicit no-argument constructor and has no setters, so only
 * reflection can fill them, whichever source the JSON comes from.
 */
package com.garreza.android.bean;

import java.util.List;

/**
 * The current house: room, the user in it and the other members.
 * Also stored locally as JSON and read back.
 */
public class Curr_HomeBean {

    /**
     * Kept beside status as a separate field; neither one is derived from the other.
     */
    private int code;
    private int status;
    /**
     * Null when never set. A user with no house is told apart by roomId 0 inside roomInfo, so both
     * checks are needed.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private RoomInfoBean roomInfo;
        /**
         * An InfoBean has no fields, so nothing about the admin is held in this object.
         */
        private InfoBean adminHouseHold;
        /**
         * The current user in this house (one entry).
         */
        private List<HouseholdMyListBean> householdMyList;
        /**
         * The other members of the house.
         */
        private List<HouseholdOtherListBean> householdOtherList;

        public RoomInfoBean getRoomInfo() {
            return roomInfo;
        }

        public InfoBean getAdminHouseHold() {
            return adminHouseHold;
        }

        public List<HouseholdMyListBean> getHouseholdMyList() {
            return householdMyList;
        }

        public List<HouseholdOtherListBean> getHouseholdOtherList() {
            return householdOtherList;
        }

        public static class RoomInfoBean {

            /**
             * 0 when the user has no house.
             */
            private int roomId;
            /**
             * leaseId appears here, in the current user's entry and in each other member as a
             * String, while roomId is an int.
             */
            private String leaseId;
            private String projectGroupName;
            private String projectName;
            private String buildName;
            private String roomName;
            /**
             * Phone of the house admin.
             */
            private String phone;

            public int getRoomId() {
                return roomId;
            }

            public String getLeaseId() {
                return leaseId;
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

            public String getRoomName() {
                return roomName;
            }

            public String getPhone() {
                return phone;
            }
        }

        /**
         * The admin of the house; kept but none of its keys is read.
         */
        public static class InfoBean {
        }

        /**
         * Unlike the other members' entries, this one has isAdmin and status but no userId.
         */
        public static class HouseholdMyListBean {

            private String realName;
            private String mobile;
            private String icon;
            private String tagName;
            private String leaseId;
            /**
             * 1 when the user is the admin of the house.
             */
            private int isAdmin;
            private int status;

            public String getRealName() {
                return realName;
            }

            public String getMobile() {
                return mobile;
            }

            public String getIcon() {
                return icon;
            }

            public String getTagName() {
                return tagName;
            }

            public String getLeaseId() {
                return leaseId;
            }

            public int getIsAdmin() {
                return isAdmin;
            }

            public int getStatus() {
                return status;
            }
        }

        /**
         * Has userId but neither isAdmin nor status, so another member's admin rights cannot be
         * read from it.
         */
        public static class HouseholdOtherListBean {

            /**
             * The only member id in this file; the current user's entry carries none.
             */
            private String userId;
            private String leaseId;
            private String realName;
            private String mobile;
            private String icon;
            private String tagName;

            public String getUserId() {
                return userId;
            }

            public String getLeaseId() {
                return leaseId;
            }

            public String getRealName() {
                return realName;
            }

            public String getMobile() {
                return mobile;
            }

            public String getIcon() {
                return icon;
            }

            public String getTagName() {
                return tagName;
            }
        }
    }
}
