/*
 * Holds a list of entries, each an id, a name and a textStatus, all as Strings; without setters
 * the list stays null unless it is filled from outside the class.
 */
package com.garreza.android.bean;

import java.util.List;

public class OderTypeBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String name;
        private String textStatus;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTextStatus() {
            return textStatus;
        }
    }
}
