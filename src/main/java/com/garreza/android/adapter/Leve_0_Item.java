package com.garreza.android.adapter;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Head row of an expandable order list (item type 0, level 0): the order's store name and states,
 * with the order's goods as Leve_1_Item children. For self-pickup orders it also carries the pickup
 * point, pickup code and QR code.
 */
public class Leve_0_Item extends AbstractExpandableItem<Leve_1_Item> implements MultiItemEntity {
    private String name;//店铺名
    private int status;//订单状态
    private int order_cancel_status;//取消/退款状态
    private int refund_status;//退款状态
    private int delivery_method;//1 到店自提, 2 快递
    private String self_fetch_address;//自提点
    private String code;//提货码
    private String qrcode;//提货二维码
    private String address;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getOrder_cancel_status() {
        return order_cancel_status;
    }

    public void setOrder_cancel_status(int order_cancel_status) {
        this.order_cancel_status = order_cancel_status;
    }

    public int getRefund_status() {
        return refund_status;
    }

    public void setRefund_status(int refund_status) {
        this.refund_status = refund_status;
    }

    public int getDelivery_method() {
        return delivery_method;
    }

    public void setDelivery_method(int delivery_method) {
        this.delivery_method = delivery_method;
    }

    public String getSelf_fetch_address() {
        return self_fetch_address;
    }

    public void setSelf_fetch_address(String self_fetch_address) {
        this.self_fetch_address = self_fetch_address;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
