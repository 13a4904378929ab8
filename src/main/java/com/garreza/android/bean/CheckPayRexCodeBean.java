package com.garreza.android.bean;

/**
 * Reply of checking the SMS code for resetting the pay password.
 */
public class CheckPayRexCodeBean {

    private DataBean data;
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

        /**
         * Proof of the checked code, sent with the new pay password.
         */
        private String token;

        public String getToken() {
            return token;
        }
    }
}
