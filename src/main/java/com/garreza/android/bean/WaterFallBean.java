/*
 * Holds a status and a DataBeanX wrapping a list of DataBean entries, each with an int type, id,
 * price and thumb_count, a name, a special list and a main picture. Callers reach the entries
 * through getData().getData().
 */
package com.garreza.android.bean;

import java.util.List;

public class WaterFallBean {

    private DataBeanX data;
    private int status;

    public DataBeanX getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            /**
             * type is an int on each entry, and nothing in this class limits its range.
             */
            private int type;
            private int id;
            private MainPicBean main_pic;
            private String name;
            private int price;
            /**
             * special is a list of strings and stays null until set from outside.
             */
            private List<String> special;
            private int thumb_count;

            public int getType() {
                return type;
            }

            public int getId() {
                return id;
            }

            public MainPicBean getMain_pic() {
                return main_pic;
            }

            public String getName() {
                return name;
            }

            public int getPrice() {
                return price;
            }

            public List<String> getSpecial() {
                return special;
            }

            public int getThumb_count() {
                return thumb_count;
            }

            /**
             * MainPicBean pairs the picture url with an int height, and a missing height reads as
             * 0.
             */
            public static class MainPicBean {

                private int height;
                private String url;

                public int getHeight() {
                    return height;
                }

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
