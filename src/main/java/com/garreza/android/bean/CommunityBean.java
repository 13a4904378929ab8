/*
 * Holds the community home reply: a status plus data with four parts, namely interest groups, a
 * hot-topic block, new topics and group activities. The hot-topic block nests a topic list of
 * titles with an is_hot flag, the full hot_topic cards and topic_count. Hot and new topic cards
 * have the same shape but use separate nested classes, with X-suffixed names for new topics, and
 * new topics add a recommended goods. All counts arrive as strings except topic_count.
 */
package com.garreza.android.bean;

import java.util.List;

/**
 * Community home: interest groups, hot and new topics, group activities.
 */
public class CommunityBean {

    /**
     * Reply status; data stays null when the reply has none.
     */
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Each entry's user_count is a string, shown as given and parsed before any arithmetic.
         */
        private List<InterestGroupBean> interest_group;
        /**
         * An object, not a list: it holds the topic list, topic_count and the hot cards, so hot
         * cards are reached as getHot_topic().getHot_topic().
         */
        private HotTopicBeanX hot_topic;
        /**
         * A plain list of cards with the same fields as a hot card, plus recommend.
         */
        private List<NewTopicBean> new_topic;
        private List<ActivityGroupBean> activity_group;

        public List<InterestGroupBean> getInterest_group() {
            return interest_group;
        }

        public HotTopicBeanX getHot_topic() {
            return hot_topic;
        }

        public List<NewTopicBean> getNew_topic() {
            return new_topic;
        }

        public List<ActivityGroupBean> getActivity_group() {
            return activity_group;
        }

        /**
         * Entries carry only a title and user_count and keep no id, so this bean alone can't match
         * an entry back to a group.
         */
        public static class InterestGroupBean {

            private String title;
            private String user_count;

            public String getTitle() {
                return title;
            }

            public String getUser_count() {
                return user_count;
            }
        }

        public static class HotTopicBeanX {

            private List<TopicBean> topic;
            /**
             * An int, unlike the string counts elsewhere in this reply, and kept apart from the
             * size of topic; nothing here ties the two together.
             */
            private int topic_count;
            private List<HotTopicBean> hot_topic;

            public List<TopicBean> getTopic() {
                return topic;
            }

            public int getTopic_count() {
                return topic_count;
            }

            public List<HotTopicBean> getHot_topic() {
                return hot_topic;
            }

            public static class TopicBean {

                private String title;
                /**
                 * "0" for an ordinary topic.
                 */
                private String is_hot;

                public String getTitle() {
                    return title;
                }

                /**
                 * TopicBean is the only class in this reply with setters, so title and is_hot can
                 * be set locally.
                 */
                public void setTitle(String title) {
                    this.title = title;
                }

                public String getIs_hot() {
                    return is_hot;
                }

                /**
                 * is_hot is kept as text, so compare it with equals rather than ==.
                 */
                public void setIs_hot(String is_hot) {
                    this.is_hot = is_hot;
                }
            }

            public static class HotTopicBean {

                private String title;
                private String content;
                /**
                 * Both counts are strings as sent; parsing them fails on empty or non-numeric
                 * text.
                 */
                private String thumb_count;
                private String evaluate_count;
                private GroupBean group;
                private UserBean user;
                /**
                 * A single comment object, not a list, and null when the reply omits it.
                 */
                private EvaluateBean evaluate;
                /**
                 * Picture list of the card; each entry holds one url string.
                 */
                private List<PicsBean> pics;

                public String getTitle() {
                    return title;
                }

                public String getContent() {
                    return content;
                }

                public String getThumb_count() {
                    return thumb_count;
                }

                public String getEvaluate_count() {
                    return evaluate_count;
                }

                public GroupBean getGroup() {
                    return group;
                }

                public UserBean getUser() {
                    return user;
                }

                public EvaluateBean getEvaluate() {
                    return evaluate;
                }

                public List<PicsBean> getPics() {
                    return pics;
                }

                public static class GroupBean {

                    private String title;

                    public String getTitle() {
                        return title;
                    }
                }

                public static class UserBean {

                    private String name;
                    private String avatar;
                    private String created_at;

                    public String getName() {
                        return name;
                    }

                    public String getAvatar() {
                        return avatar;
                    }

                    public String getCreated_at() {
                        return created_at;
                    }
                }

                /**
                 * The comment shown under the topic.
                 */
                public static class EvaluateBean {

                    private String content;
                    /**
                     * An int on comments, while TopicBean keeps its is_hot as a string, so read
                     * each with its own type.
                     */
                    private int is_hot;
                    private String thumb_count;
                    /**
                     * A flat name string, not a user object like the card's author.
                     */
                    private String user_name;

                    public String getContent() {
                        return content;
                    }

                    public int getIs_hot() {
                        return is_hot;
                    }

                    public String getThumb_count() {
                        return thumb_count;
                    }

                    public String getUser_name() {
                        return user_name;
                    }
                }

                /**
                 * Picture entry of a hot card; PicsBeanX is its twin for new topics.
                 */
                public static class PicsBean {

                    private String url;

                    public String getUrl() {
                        return url;
                    }
                }
            }
        }

        public static class NewTopicBean {

            private String title;
            private String content;
            private String thumb_count;
            private String evaluate_count;
            /**
             * GroupBeanX, UserBeanX, EvaluateBeanX and PicsBeanX repeat the hot card's nested
             * classes field for field but are distinct types, so code written for one card kind
             * can't take the other.
             */
            private GroupBeanX group;
            private UserBeanX user;
            private EvaluateBeanX evaluate;
            private List<PicsBeanX> pics;
            /**
             * Recommended goods of the topic; only new topic cards have this field.
             */
            private RecommendBean recommend;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getThumb_count() {
                return thumb_count;
            }

            public String getEvaluate_count() {
                return evaluate_count;
            }

            public GroupBeanX getGroup() {
                return group;
            }

            public UserBeanX getUser() {
                return user;
            }

            public EvaluateBeanX getEvaluate() {
                return evaluate;
            }

            public List<PicsBeanX> getPics() {
                return pics;
            }

            public RecommendBean getRecommend() {
                return recommend;
            }

            public static class GroupBeanX {

                private String title;

                public String getTitle() {
                    return title;
                }
            }

            public static class UserBeanX {

                private String name;
                private String avatar;
                private String created_at;

                public String getName() {
                    return name;
                }

                public String getAvatar() {
                    return avatar;
                }

                public String getCreated_at() {
                    return created_at;
                }
            }

            public static class EvaluateBeanX {

                private String content;
                private int is_hot;
                private String thumb_count;
                private String user_name;

                public String getContent() {
                    return content;
                }

                public int getIs_hot() {
                    return is_hot;
                }

                public String getThumb_count() {
                    return thumb_count;
                }

                public String getUser_name() {
                    return user_name;
                }
            }

            public static class PicsBeanX {

                private String url;

                public String getUrl() {
                    return url;
                }
            }

            /**
             * Goods recommended in the topic.
             */
            public static class RecommendBean {

                private String name;
                /**
                 * Image url.
                 */
                private String pic;
                /**
                 * Short tags shown under the goods.
                 */
                private List<String> special;

                public String getName() {
                    return name;
                }

                public String getPic() {
                    return pic;
                }

                /**
                 * Plain string list that stays null when the reply omits it.
                 */
                public List<String> getSpecial() {
                    return special;
                }
            }
        }

        public static class ActivityGroupBean {

            private String title;
            /**
             * Date time "yyyy-MM-dd ..."; the month and day are cut out of it.
             */
            private String start_time;
            private String end_time;
            private String user_count;
            /**
             * GroupBeanXX is a third copy of the group class with only a title, distinct from
             * GroupBean and GroupBeanX.
             */
            private GroupBeanXX group;

            public String getTitle() {
                return title;
            }

            /**
             * Returns the full text; the caller slices out the month and day, so a string that is
             * too short must be checked first.
             */
            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getUser_count() {
                return user_count;
            }

            public GroupBeanXX getGroup() {
                return group;
            }

            public static class GroupBeanXX {

                private String title;

                public String getTitle() {
                    return title;
                }
            }
        }
    }
}
