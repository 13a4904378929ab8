/*
 * Holds the version check result: a status and a DataBean with update details, a popup ad, a
 * splash ad and two int flags. Every class in the graph implements Serializable, which Java
 * serialization needs for each object it writes. Adding a nested type without that interface makes
 * writing the whole object fail with NotSerializableException.
 */
package com.garreza.android.bean;

import java.io.Serializable;

public class VersionBean implements Serializable {

    private DataBean data;
    private int status;

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean implements Serializable {

        private UpdateBean update;
        private PopupWindowAdvBean popup_window_adv;
        /**
         * has_update and is_force are ints, not booleans, so callers compare them as numbers.
         */
        private int has_update;
        private SplashScreenAdvBean splash_screen_adv;
        private int is_force;

        public UpdateBean getUpdate() {
            return update;
        }

        public PopupWindowAdvBean getPopup_window_adv() {
            return popup_window_adv;
        }

        public int getHas_update() {
            return has_update;
        }

        public SplashScreenAdvBean getSplash_screen_adv() {
            return splash_screen_adv;
        }

        public int getIs_force() {
            return is_force;
        }

        /**
         * PopupWindowAdvBean and SplashScreenAdvBean have the same shape, but each nests its own
         * UrlBean and PicBean, so values from one cannot be assigned to the other.
         */
        public static class PopupWindowAdvBean implements Serializable {

            private UrlBean url;
            private int id;
            private PicBean pic;

            public UrlBean getUrl() {
                return url;
            }

            public int getId() {
                return id;
            }

            public PicBean getPic() {
                return pic;
            }

            public static class UrlBean implements Serializable {

                /**
                 * type is an int here, while the banner UrlBean in WeatherSBean holds type as a
                 * String.
                 */
                private int type;
                private String url_type;
                private String url_value;

                public int getType() {
                    return type;
                }

                public String getUrl_type() {
                    return url_type;
                }

                public String getUrl_value() {
                    return url_value;
                }
            }

            public static class PicBean implements Serializable {

                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }

        /**
         * The splash ad repeats the popup ad's fields: an id, a link object and a picture object.
         */
        public static class SplashScreenAdvBean implements Serializable {

            private UrlBean url;
            private int id;
            private PicBean pic;

            public UrlBean getUrl() {
                return url;
            }

            public int getId() {
                return id;
            }

            public PicBean getPic() {
                return pic;
            }

            public static class UrlBean implements Serializable {

                private int type;
                private String url_type;
                private String url_value;

                public int getType() {
                    return type;
                }

                public String getUrl_type() {
                    return url_type;
                }

                public String getUrl_value() {
                    return url_value;
                }
            }

            public static class PicBean implements Serializable {

                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }

        /**
         * download_url, update_desc and version are all strings; comparing versions as text puts
         * "10" before "9", since compareTo goes character by character.
         */
        public static class UpdateBean implements Serializable {

            private String download_url;
            private String update_desc;
            private String version;

            public String getDownload_url() {
                return download_url;
            }

            public String getUpdate_desc() {
                return update_desc;
            }

            public String getVersion() {
                return version;
            }
        }
    }
}
