/*
 * Holds a code and a DataBean with two int counts, processIngCount and waitOrderCount; there are
 * no setters, so both counts read 0 unless filled from outside the class.
 */
package com.garreza.android.bean;

public class OrderNumberBean {

    private DataBean data;
    private int code;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public static class DataBean {

        private int processIngCount;
        private int waitOrderCount;

        public int getProcessIngCount() {
            return processIngCount;
        }

        public int getWaitOrderCount() {
            return waitOrderCount;
        }
    }
}
