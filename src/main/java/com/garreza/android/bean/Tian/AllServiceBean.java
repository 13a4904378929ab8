/*
 * Models a reply whose DataBean carries two lists: service, a list of groups each with an id, a
 * name and its own list of entries, and user_service, a flat list of entries. Both lists use the
 * same UserServiceBean type. Each entry holds an id, class_id, name, type, picture url and a
 * UrlBean link of type, url_type and url_value. Only type on an entry has a setter; everything
 * else is read-only here.
 */
package com.garreza.android.bean.Tian;

import java.util.List;

public class AllServiceBean {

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

        private List<ServiceBean> service;
        private List<UserServiceBean> user_service;

        public List<ServiceBean> getService() {
            return service;
        }

        public List<UserServiceBean> getUser_service() {
            return user_service;
        }

        public static class ServiceBean {

            /**
             * Group entries are the same UserServiceBean type as the flat user_service list, so
             * code written for one list also works on the other.
             */
            private List<UserServiceBean> service;
            private String id;
            private String name;

            public List<UserServiceBean> getService() {
                return service;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class UserServiceBean {

            private UrlBean url;
            private PicBean pic;
            /**
             * This is the entry-level type, distinct from the type inside UrlBean; only this one
             * can be rewritten, through setType.
             */
            private String type;
            private String name;
            private String class_id;
            private String id;

            public UrlBean getUrl() {
                return url;
            }

            public PicBean getPic() {
                return pic;
            }

            public String getName() {
                return name;
            }

            public String getClass_id() {
                return class_id;
            }

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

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
    }
}
