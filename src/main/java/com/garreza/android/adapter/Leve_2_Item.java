/*
 * Second-level order entry that holds status, cancel status, id, amount, quantity, beauty points,
 * package count, paid amount, delivery method, freight and refund status. It reports item type 2.
 * Because it implements only MultiItemEntity, it has no children, so it cannot be expanded
 * further. Amounts, quantity, freight and beauty points are strings, so any formatting stays as
 * received.
 */
package com.garreza.android.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Leve_2_Item implements MultiItemEntity {
    /**
     * Type 2 pairs with Leve_1_Item's type 1, so an adapter showing both needs a layout registered
     * for each value.
     */
    @Override
    public int getItemType() {

        return 2;
    }
    
    /**
     * Status, cancel status and refund status are plain int codes; this class holds them without
     * checking them.
     */
    private int status;//商品状态
    private int order_cancel_status;
    
    private int id;//商品的id
    private String amount;//商品价格
    private String goods_quantity;//商品数量
    private String beauty_point;//颜值点
    private int packages_count;//商品包裹个数
    private String real_amount;//实付金额

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getOrder_cancel_status() {
        return order_cancel_status;
    }

    /**
     * Refers to delivery_method, which is declared further down; Java allows field use before
     * declaration inside methods.
     */
    public int getDelivery_method() {
        return delivery_method;
    }

    public void setDelivery_method(int delivery_method) {
        this.delivery_method = delivery_method;
    }

    public void setOrder_cancel_status(int order_cancel_status) {
        this.order_cancel_status = order_cancel_status;
    }
    

    /**
     * Money-like values here are strings, while the status and method codes are ints.
     */
    private int delivery_method;//交付方式
    private String freight;//运费
    private int refund_status;//退款状态
    
    
    
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getGoods_quantity() {
        return goods_quantity;
    }

    public void setGoods_quantity(String goods_quantity) {
        this.goods_quantity = goods_quantity;
    }

    public String getBeauty_point() {
        return beauty_point;
    }

    public void setBeauty_point(String beauty_point) {
        this.beauty_point = beauty_point;
    }

    public int getPackages_count() {
        return packages_count;
    }

    public void setPackages_count(int packages_count) {
        this.packages_count = packages_count;
    }

    public String getReal_amount() {
        return real_amount;
    }

    public void setReal_amount(String real_amount) {
        this.real_amount = real_amount;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public int getRefund_status() {
        return refund_status;
    }

    public void setRefund_status(int refund_status) {
        this.refund_status = refund_status;
    }
}
