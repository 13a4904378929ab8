package com.garreza.android.bean;

/**
 * Choices of one add-house step (project, building, unit or room names).
 */
public class ChooseHomelistBean {

    public static class DataBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
