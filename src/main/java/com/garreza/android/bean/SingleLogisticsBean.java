/*
 * Holds a status and, inside DataBean, a list of express_data entries, each made of a context
 * text, a status string and a time string.
 */
package com.garreza.android.bean;

import java.util.List;

public class SingleLogisticsBean {

    private DataBean data;
    private int status;

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean {

        private List<ExpressDataBean> express_data;

        public List<ExpressDataBean> getExpress_data() {
            return express_data;
        }

        public static class ExpressDataBean {

            private String context;
            /**
             * This status is a String, separate from the int status at the top of the reply.
             */
            private String status;
            /**
             * Kept as raw text; nothing here parses it into a time value.
             */
            private String time;

            public String getContext() {
                return context;
            }

            public String getStatus() {
                return status;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
