/*
 * Holds the full detail of one community activity: its text and place, its activity and sign-up
 * times, two counts, a picture, the people who signed up and their evaluations. Each evaluation
 * carries its own text, time, images and author. Unlike the list item in CommunityChildBean, none
 * of these types implements Serializable, so this detail cannot be passed whole as a Serializable
 * value. No field has a setter, so only reflection can fill them.
 */
package com.garreza.android.bean;

import java.util.List;

/**
 * Detail of a community activity.
 */
public class CommunityDetailsBean {

    /**
     * Null when never set, so check it before reading any detail.
     */
    private DataBean data;
    private int status;

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean {

        private String title;
        private String content;
        private String address;
        /**
         * Reads 0 when never set, which is none of the codes 1 to 5 listed for the list item's
         * activity_status.
         */
        private int activity_status;
        private String activity_start_at;
        private String activity_end_at;
        /**
         * Start of the sign-up time.
         */
        private String start_at;
        private String end_at;
        /**
         * Kept as text, like browse, so any count arithmetic needs parsing first.
         */
        private String user_count;
        private String browse;
        /**
         * Null when never set, so check it before calling getUrl.
         */
        private PicBean pic;
        /**
         * People who signed up.
         */
        private List<UserBeanX> user;
        /**
         * Null when never set, even though each entry's own pics list may still be empty.
         */
        private List<EvaluateBean> evaluate;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getAddress() {
            return address;
        }

        public int getActivity_status() {
            return activity_status;
        }

        public String getActivity_start_at() {
            return activity_start_at;
        }

        public String getActivity_end_at() {
            return activity_end_at;
        }

        public String getStart_at() {
            return start_at;
        }

        public String getEnd_at() {
            return end_at;
        }

        public String getUser_count() {
            return user_count;
        }

        public String getBrowse() {
            return browse;
        }

        public PicBean getPic() {
            return pic;
        }

        public List<UserBeanX> getUser() {
            return user;
        }

        public List<EvaluateBean> getEvaluate() {
            return evaluate;
        }

        public static class PicBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }

        /**
         * Has the same two fields as EvaluateBean.UserBean but is a separate type, so an object of
         * one cannot be assigned to the other.
         */
        public static class UserBeanX {

            private String avatar;
            private String nickname;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }
        }

        public static class EvaluateBean {

            private String content;
            /**
             * The time is kept as text, and nothing here parses it.
             */
            private String created_at;
            /**
             * Image urls; an empty list, not null, when there are none.
             */
            private List<String> pics;
            /**
             * Null when never set, so check it before reading the avatar or nickname.
             */
            private UserBean user;

            public String getContent() {
                return content;
            }

            public String getCreated_at() {
                return created_at;
            }

            public List<String> getPics() {
                return pics;
            }

            public UserBean getUser() {
                return user;
            }

            public static class UserBean {

                private String avatar;
                private String nickname;

                public String getAvatar() {
                    return avatar;
                }

                public String getNickname() {
                    return nickname;
                }
            }
        }
    }
}
