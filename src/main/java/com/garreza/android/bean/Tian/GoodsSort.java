/*
 * Holds a status, a message and one DataBean that has a name and a list of CategoryBean entries,
 * each an int id and a name. Callers read the list through getData().getCategory().
 */
package com.garreza.android.bean.Tian;

import java.util.List;

public class GoodsSort {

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

        private List<CategoryBean> category;
        private String name;

        public List<CategoryBean> getCategory() {
            return category;
        }

        public String getName() {
            return name;
        }

        /**
         * Neither field has a setter, so id stays 0 and name stays null until set from outside.
         */
        public static class CategoryBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
