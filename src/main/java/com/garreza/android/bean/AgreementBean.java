package com.garreza.android.bean;

/**
 * One agreement / introduction text: a title and an HTML body.
 */
public class AgreementBean {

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
         * Title of the text.
         */
        private String name;
        /**
         * HTML body of the text.
         */
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
