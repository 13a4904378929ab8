package com.garreza.android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Points waiting to be received and the schemes to receive them by.
 */
public class Happy_Card_GifeBean {

    private DataBean data;
    private int status;

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean {

        /**
         * Points to hand out, in cents.
         */
        private int amount;
        private List<OptionalSchemesBean> optional_schemes;

        public int getAmount() {
            return amount;
        }

        public List<OptionalSchemesBean> getOptional_schemes() {
            return optional_schemes;
        }

        /**
         * One way of splitting the points over stores; passed whole to its page fragment.
         */
        public static class OptionalSchemesBean implements Serializable {

            private int id;
            private String name;
            private List<PointsBean> points;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<PointsBean> getPoints() {
                return points;
            }

            public static class PointsBean implements Serializable {

                private int store_id;
                /**
                 * In cents.
                 */
                private int amount;

                public int getStore_id() {
                    return store_id;
                }

                public int getAmount() {
                    return amount;
                }
            }
        }
    }
}
