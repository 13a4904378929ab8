/*
 * Response model for a detail view: a status and message envelope around one post, with its
 * counters, author, one linked recommended item and a picture list. Public fields mirror the
 * response's snake_case keys, and each nested object gets its own static class.
 */
package com.garreza.android.bean;

import java.util.List;

public class AdDetialCommentResponse {

    public DataBean data;
    public String message;
    public int status;

    public static class DataBean {
        public String id;
        public String content;
        /**
         * Like browse, evaluate, collect and share counts, this counter is a String, so it must be
         * parsed before any arithmetic.
         */
        public String thumb_count;
        public String browse_count;
        public String evaluate_count;
        public String collect_count;
        public String share_count;
        public UserBean user;
        public int recommend_id;
        public String recommend_type;
        /**
         * me_is_collect and me_is_thumb are int flags rather than booleans.
         */
        public int me_is_collect;
        public int me_is_thumb;
        public RecommendBean recommend;
        public List<PicsBean> pics;

        public static class UserBean {
            public String id;
            public String name;
            public String avatar;//头像
            public String created_at;
        }


        public static class RecommendBean {

            public static class PicBean {
                public String url; //大图片地址
                public String height; //高
                /**
                 * Both sizes here are Strings, unlike the int width and height in PicsBean.
                 */
                public String weight;
            }

            public int id;
            public String name;
            public String price; //原价
            public String store; //库存
            public int use_beauty_point; //能否使用美颜值
            public int self_fetch;
            public PicBean pic;

        }

        public static class PicsBean {
            public String url;  //图片
            public int width;
            public int height;
            public int size;
            public int is_main; // 是否是主要图片（1表示是主图，0表示不是）

        }
    }
}
