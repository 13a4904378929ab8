/*
 * Wraps one row of a multi-type list through MultiItemEntity, whose getItemType returns the int
 * given to the constructor. A row carries either a BeanOne (address and peisong_type) or a BeanTwo
 * (eight display strings), depending on which constructor built it; the other payload field stays
 * null. The constructors do not check that itemType matches the payload, so pairing TYPEONE with
 * BeanOne and TYPETWO with BeanTwo is up to the caller.
 */
package com.garreza.android.bean.Model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ShipmultiBean implements MultiItemEntity {
    /**
     * Nothing in this class enforces these values; any int passed in is returned as is.
     */
    public static final int TYPEONE = 1;
    public static final int TYPETWO = 2;

    private int itemType;
    public BeanOne one;
    public BeanTwo two;

    /**
     * Leaves two null, so getTwo returns null for rows built here.
     */
    public ShipmultiBean(int itemType, BeanOne one) {
        this.itemType = itemType;
        this.one = one;
    }

    /**
     * Leaves one null, so getOne returns null for rows built here.
     */
    public ShipmultiBean(int itemType, BeanTwo two) {
        this.itemType = itemType;
        this.two = two;
    }

    public BeanOne getOne() {
        return one;
    }

    public void setOne(BeanOne one) {
        this.one = one;
    }

    public BeanTwo getTwo() {
        return two;
    }

    public void setTwo(BeanTwo two) {
        this.two = two;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Payload for TYPEONE rows; its fields are package-private, so code in other packages must use
     * the accessors.
     */
    public static class BeanOne {
        String address;
        String peisong_type;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPeisong_type() {
            return peisong_type;
        }

        public void setPeisong_type(String peisong_type) {
            this.peisong_type = peisong_type;
        }
    }

    /**
     * Payload for TYPETWO rows; every field, price and quantity included, is a String, so any
     * arithmetic requires the caller to parse the value first.
     */
    public static class BeanTwo {
        String iv_ship;
        String tv_name;
        String tv_guige;
        String tv_price;
        String tv_num;
        String tv_get_time;
        String tv_shop_name;
        String tv_checked_peisong;

        public String getIv_ship() {
            return iv_ship;
        }

        public void setIv_ship(String iv_ship) {
            this.iv_ship = iv_ship;
        }

        public String getTv_name() {
            return tv_name;
        }

        public void setTv_name(String tv_name) {
            this.tv_name = tv_name;
        }

        public String getTv_guige() {
            return tv_guige;
        }

        public void setTv_guige(String tv_guige) {
            this.tv_guige = tv_guige;
        }

        public String getTv_price() {
            return tv_price;
        }

        public void setTv_price(String tv_price) {
            this.tv_price = tv_price;
        }

        public String getTv_num() {
            return tv_num;
        }

        public void setTv_num(String tv_num) {
            this.tv_num = tv_num;
        }

        public String getTv_get_time() {
            return tv_get_time;
        }

        public void setTv_get_time(String tv_get_time) {
            this.tv_get_time = tv_get_time;
        }

        public String getTv_shop_name() {
            return tv_shop_name;
        }

        public void setTv_shop_name(String tv_shop_name) {
            this.tv_shop_name = tv_shop_name;
        }

        public String getTv_checked_peisong() {
            return tv_checked_peisong;
        }

        public void setTv_checked_peisong(String tv_checked_peisong) {
            this.tv_checked_peisong = tv_checked_peisong;
        }
    }


}
