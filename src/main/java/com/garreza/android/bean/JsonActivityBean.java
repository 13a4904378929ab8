/*
 * Describes the sign-up form of an activity so a screen can build its fields. The status and
 * DataBean wrap a FormBean that holds two separate lists: free-text InputBean entries, and
 * SelectBean entries with a fixed option list. The two lists share no order, so the order of text
 * fields against choice fields cannot be recovered from this tree. Values arrive by reflection,
 * and absent lists are null rather than empty.
 */
package com.garreza.android.bean;

import java.util.List;

/**
 * Sign-up form of an activity: text inputs and choices.
 */
public class JsonActivityBean {

    private DataBean data;
    private int status;

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean {

        private FormBean form;

        public FormBean getForm() {
            return form;
        }

        public static class FormBean {

            /**
             * Either list may be null when the form has none of that kind; treat null like an
             * empty list.
             */
            private List<InputBean> input;
            private List<SelectBean> select;

            public List<InputBean> getInput() {
                return input;
            }

            public List<SelectBean> getSelect() {
                return select;
            }

            /**
             * Carries only a label and a notice; a text field has no type, length or required flag
             * here.
             */
            public static class InputBean {

                private String label;
                /**
                 * Hint of the input box.
                 */
                private String notice;

                public String getLabel() {
                    return label;
                }

                public String getNotice() {
                    return notice;
                }
            }

            public static class SelectBean {

                private String label;
                private String notice;
                /**
                 * The options to choose from.
                 */
                private List<String> field;

                public String getLabel() {
                    return label;
                }

                public String getNotice() {
                    return notice;
                }

                /**
                 * Options are plain strings with no ids, so a choice is known only by its text or
                 * its index in this list.
                 */
                public List<String> getField() {
                    return field;
                }
            }
        }
    }
}
