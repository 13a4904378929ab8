/*
 * The outer class and DataBean hold no fields; only AttrsBean holds values: one value name and a
 * flag.
 */
package com.garreza.android.bean.Tian;

public class GuiGeBean {

    public static class DataBean {

        public static class AttrsBean {

            private String attribute_value_name;
            private boolean ischose;

            public String getAttribute_value_name() {
                return attribute_value_name;
            }

            /**
             * The boolean getter is named with the is prefix, giving isIschose; there is no setter
             * for the flag.
             */
            public boolean isIschose() {
                return ischose;
            }
        }
    }
}
