/*
 * Holds status, message and a DataBean of four strings: desc, pic, title and url.
 */
package com.garreza.android.bean;

public class WXShareBean {

    private DataBean data;
    private String message;
    private int status;

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean {

        private String desc;
        /**
         * pic is a plain string here, unlike other classes in this package where a picture is a
         * nested object holding a url.
         */
        private String pic;
        private String title;
        private String url;

        public String getDesc() {
            return desc;
        }

        public String getPic() {
            return pic;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
