/*
 * Outgoing request body, filled by the caller through setters only: bill ids, a description, an
 * expected price, a room id and a list of points, each pairing an id with a price. With no
 * getters, it is read by reflection when serialized.
 */
package com.garreza.android.bean;

import java.util.List;

public class WuYePayBean {

    private List<String> billIds;
    private String desc;
    /**
     * Prices here and in PointsBean are strings, so their format is up to the caller; nothing here
     * parses or checks them.
     */
    private String expectPrice;
    private List<PointsBean> points;
    private int roomId;

    public void setBillIds(List<String> billIds) {
        this.billIds = billIds;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExpectPrice(String expectPrice) {
        this.expectPrice = expectPrice;
    }

    public void setPoints(List<PointsBean> points) {
        this.points = points;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public static class PointsBean {

        private String pointId;
        private String pointPrice;

        public void setPointId(String pointId) {
            this.pointId = pointId;
        }

        public void setPointPrice(String pointPrice) {
            this.pointPrice = pointPrice;
        }
    }
}
