/*
 * Holds one response listing community activities: a status code and a list of DataBean items,
 * each with its own cover image. The item and its cover implement Serializable so that an item can
 * travel whole, but the outer wrapper does not. No field has a setter or constructor, so only
 * reflection can fill them.
 */
package com.garreza.android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Community activities.
 */
public class CommunityChildBean {

    /**
     * Null when never set, so check it before iterating.
     */
    private List<DataBean> data;
    /**
     * Reads 0 when never set, as every int field in this file does.
     */
    private int status;

    public List<DataBean> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    /**
     * One activity; passed whole to its page fragment.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String title;
        private String address;
        private String activity_start_at;
        /**
         * 1 sign-up not open yet, 2 open, 3 sign-up closed, 4 activity over, 5 signed up by the user.
         */
        private int activity_status;
        /**
         * This is a String, not a number, so any arithmetic on it needs parsing first.
         */
        private String collect_count;
        /**
         * 1 when the current user collected the activity.
         */
        private int is_collect;
        /**
         * Must stay Serializable, because a non-transient field of a type that is not Serializable
         * makes serializing the whole item throw NotSerializableException.
         */
        private CoverBean cover;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAddress() {
            return address;
        }

        public String getActivity_start_at() {
            return activity_start_at;
        }

        public int getActivity_status() {
            return activity_status;
        }

        public String getCollect_count() {
            return collect_count;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public CoverBean getCover() {
            return cover;
        }

        public static class CoverBean implements Serializable {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
