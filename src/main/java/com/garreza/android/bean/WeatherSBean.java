/*
 * Holds status, message and a DataBean with banners, developer info, weather, headline entries and
 * a display flag holder. Banners and headlines are lists. Developer, weather and the display
 * holder are single objects, each null until set from outside.
 */
package com.garreza.android.bean;

import java.util.List;

public class WeatherSBean {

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

        private List<BannerBean> banner;
        private DeveloperBean developer;
        private WeatherBean weather;
        private List<HeadLineBean> head_line;
        private HomePageIsDisplayBean home_page_is_display;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public DeveloperBean getDeveloper() {
            return developer;
        }

        public WeatherBean getWeather() {
            return weather;
        }

        public List<HeadLineBean> getHead_line() {
            return head_line;
        }

        public HomePageIsDisplayBean getHome_page_is_display() {
            return home_page_is_display;
        }

        public static class BannerBean {

            private UrlBean url;
            private PicBean pic;

            public UrlBean getUrl() {
                return url;
            }

            public PicBean getPic() {
                return pic;
            }

            /**
             * type is a String here, unlike the int type in VersionBean's UrlBean.
             */
            public static class UrlBean {

                private String type;
                private String url_type;
                private String url_value;

                public String getType() {
                    return type;
                }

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

        public static class HeadLineBean {

            private String content;
            private int id;
            /**
             * A headline's url is a plain string with a separate int url_type, not a nested link
             * object like the banner's.
             */
            private String url;
            private int url_type;

            public String getContent() {
                return content;
            }

            public int getId() {
                return id;
            }

            public String getUrl() {
                return url;
            }

            public int getUrl_type() {
                return url_type;
            }
        }

        public static class DeveloperBean {

            /**
             * The developer logo is a nested object holding a url string.
             */
            private LogoBean logo;
            private String name;

            public LogoBean getLogo() {
                return logo;
            }

            public String getName() {
                return name;
            }

            public static class LogoBean {

                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }

        public static class WeatherBean {

            private String city;
            /**
             * tem and wea are strings, so any numeric use of tem needs parsing.
             */
            private String tem;
            private String wea;

            public String getCity() {
                return city;
            }

            public String getTem() {
                return tem;
            }

            public String getWea() {
                return wea;
            }
        }

        public static class HomePageIsDisplayBean {

            /**
             * beauty_point is an int, so a missing value reads as 0.
             */
            private int beauty_point;

            public int getBeauty_point() {
                return beauty_point;
            }
        }
    }
}
