/*
 * Holds a code and the detail of one work order: the requester's contact and address, a time, a
 * remark, a number, a type, a long id, image strings, comments from both sides and a process list.
 * Each ProcessBean is one step in that list, with its operator, owner, time, status and
 * description, plus image ids. No field has a setter, so values come in only from outside the
 * class, and getters return the stored references.
 */
package com.garreza.android.bean;

import java.util.ArrayList;
import java.util.List;

public class Order_Record_DetilaBean {

    private DataBean data;
    private int code;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public static class DataBean {

        private List<ProcessBean> process;
        private String repairTime;
        private String userPhone;
        private String userNickName;
        private CommentsBean comments;
        /**
         * images is declared as the concrete ArrayList, not List, so any code that fills this
         * field must supply an ArrayList, and callers receive the same mutable instance.
         */
        private ArrayList<String> images;
        private String userAddress;
        private String workRemark;
        private String workOrderNo;
        private String workTypeName;
        private long id;

        public List<ProcessBean> getProcess() {
            return process;
        }

        public String getRepairTime() {
            return repairTime;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public CommentsBean getComments() {
            return comments;
        }

        public ArrayList<String> getImages() {
            return images;
        }

        public String getUserAddress() {
            return userAddress;
        }

        public String getWorkRemark() {
            return workRemark;
        }

        public String getWorkOrderNo() {
            return workOrderNo;
        }

        public String getWorkTypeName() {
            return workTypeName;
        }

        public long getId() {
            return id;
        }

        /**
         * Steps keep list order; nothing here sorts them by opreateTime, so display order follows
         * the order in which the list was filled.
         */
        public static class ProcessBean {

            private List<String> imagesId;
            private String opreateTime;
            private String ownerPhone;
            private String opreateUserName;
            /**
             * workRecordStatus is an int code and workOrderStatusName is a String; they sit side
             * by side with no mapping between them here.
             */
            private int workRecordStatus;
            private String processDesc;
            private String ownerName;
            private String workOrderStatusName;

            public List<String> getImagesId() {
                return imagesId;
            }

            public String getOpreateTime() {
                return opreateTime;
            }

            public String getOwnerPhone() {
                return ownerPhone;
            }

            public String getOpreateUserName() {
                return opreateUserName;
            }

            public int getWorkRecordStatus() {
                return workRecordStatus;
            }

            public String getProcessDesc() {
                return processDesc;
            }

            public String getOwnerName() {
                return ownerName;
            }

            public String getWorkOrderStatusName() {
                return workOrderStatusName;
            }
        }

        /**
         * Both fields are independent Strings, and either may be null.
         */
        public static class CommentsBean {

            private String applyUserComments;
            private String workUserComments;

            public String getApplyUserComments() {
                return applyUserComments;
            }

            public String getWorkUserComments() {
                return workUserComments;
            }
        }
    }
}
