/*
 * Holds a reply whose data is a list of entries, each with a name, a picture url and a UrlBean of
 * url_type and url_value, beside a message and int status. Its entries match A_Allserver's, except
 * that this UrlBean has no type field and name has no setter.
 */
package com.garreza.android.bean.Tian;

import java.util.List;

public class DomeSer {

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

        private UrlBean url;
        private String name;
        private PicBean pic;

        public UrlBean getUrl() {
            return url;
        }

        public String getName() {
            return name;
        }

        public PicBean getPic() {
            return pic;
        }

        public static class UrlBean {

            private String url_type;
            private String url_value;

            public String getUrl_type() {
                return url_type;
            }

            public String getUrl_value() {
                return url_value;
            }
        }

        public static class PicBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
