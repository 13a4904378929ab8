/*
 * Builds an outgoing request body: the caller sets api_token, an int id and a FormBean holding
 * input and select lists. Every class here has setters but no getters, so the fields can only be
 * read by reflection, as a serializer would do.
 */
package com.garreza.android.bean;

import java.util.List;

public class Submit_JoinBean {

    private String api_token;
    private FormBean form;
    private int id;

    public void setApi_token(String api_token) {
        this.api_token = api_token;
    }

    public void setForm(FormBean form) {
        this.form = form;
    }

    public void setId(int id) {
        this.id = id;
    }

    public static class FormBean {

        /**
         * Unset lists stay null rather than empty; what a serializer does with null fields depends
         * on its settings.
         */
        private List<InputBean> input;
        private List<SelectBean> select;

        /**
         * The list is stored as given, not copied, so later changes by the caller show up here.
         */
        public void setInput(List<InputBean> input) {
            this.input = input;
        }

        public void setSelect(List<SelectBean> select) {
            this.select = select;
        }

        public static class InputBean {

            private String label;
            private String value;

            public void setLabel(String label) {
                this.label = label;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        public static class SelectBean {

            private String value;
            /**
             * Stays false unless setAddInfo is called.
             */
            private boolean addInfo;
            private List<String> field;
            private String label;

            public void setValue(String value) {
                this.value = value;
            }

            public void setAddInfo(boolean addInfo) {
                this.addInfo = addInfo;
            }

            public void setField(List<String> field) {
                this.field = field;
            }

            public void setLabel(String label) {
                this.label = label;
            }
        }
    }
}
