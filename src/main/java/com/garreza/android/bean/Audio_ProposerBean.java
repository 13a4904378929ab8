/*
 * Wraps one application reply: a top-level status and message, and data with the applicant's name,
 * mobile and identity tag, the project, building and room, and a review state.
 */
package com.garreza.android.bean;

/**
 * An application to join a house, as shown to the house admin.
 */
public class Audio_ProposerBean {

    private DataBean data;
    /**
     * Status of the call itself, not of the application.
     */
    private int status;
    private String message;

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        private String userName;
        private String mobile;
        private String identityTag;
        private String projectName;
        private String buildName;
        private String roomName;
        /**
         * Review state of the application: 1 agreed, 2 refused, other values still open.
         */
        private int status;

        public String getUserName() {
            return userName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getIdentityTag() {
            return identityTag;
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

        /**
         * This inner status is the review state, separate from the reply status at the top level,
         * so don't mix up the two getStatus calls.
         */
        public int getStatus() {
            return status;
        }
    }
}
