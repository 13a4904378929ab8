package com.garreza.android.bean;

import com.google.gson.JsonElement;
import java.util.List;

/**
 * Blocks of the home page menu, in display order.
 */
public class AllMenuFragmentABean {

    private List<DataBean> data;
    private int status;

    public List<DataBean> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean {

        /**
         * Block kind: 4 notices, 5 goods, 6 banner, 7 static grid, 8 empty block.
         */
        private int id;
        /**
         * 2 image with title tile, 3 image tile.
         */
        private int type;
        private String title;
        private PicBean pic;
        private UrlBean url;
        /**
         * Raw block content; its shape depends on id.
         */
        private JsonElement data;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public PicBean getPic() {
            return pic;
        }

        public UrlBean getUrl() {
            return url;
        }

        public JsonElement getData() {
            return data;
        }

        public static class PicBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }

        public static class UrlBean {

            /**
             * 1 opens url_value as a web page, 2 opens a screen chosen by url_type.
             */
            private int type;
            private String url_type;
            private String url_value;
            /**
             * 1 when the web page needs the api_token appended.
             */
            private int is_authorize;

            public int getType() {
                return type;
            }

            public String getUrl_type() {
                return url_type;
            }

            public String getUrl_value() {
                return url_value;
            }

            public int getIs_authorize() {
                return is_authorize;
            }
        }
    }
}
