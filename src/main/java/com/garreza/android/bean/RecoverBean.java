/*
 * Holds a status, a message and a list of DataBean entries, each a person record with icon,
 * leaseId, mobile, realName, tagName and userId, all Strings. There are no setters, so values stay
 * null unless filled from outside the class, and getData returns the stored list itself.
 */
package com.garreza.android.bean;

import java.util.List;

public class RecoverBean {

    private List<DataBean> data;
    private String message;
    private int status;

    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean {

        private String icon;
        private String leaseId;
        private String mobile;
        private String realName;
        private String tagName;
        private String userId;

        public String getIcon() {
            return icon;
        }

        public String getLeaseId() {
            return leaseId;
        }

        public String getMobile() {
            return mobile;
        }

        public String getRealName() {
            return realName;
        }

        public String getTagName() {
            return tagName;
        }

        public String getUserId() {
            return userId;
        }
    }
}
