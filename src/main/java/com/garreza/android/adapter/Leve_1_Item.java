/*
 * Top-level expandable entry of an order list. It holds a goods' name, id, image src, format,
 * amount and quantity text, the order id and a line flag. Through AbstractExpandableItem it can
 * hold Leve_2_Item children. It reports item type 1 and level 1, so a multi-item adapter shows it
 * with the layout registered for type 1, and expansion treats it as the outer level.
 */
package com.garreza.android.adapter;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Leve_1_Item extends AbstractExpandableItem<Leve_2_Item> implements MultiItemEntity {
    private String tv_goods_name;//商品名
    private int goodsid;//商品id
    private boolean line;
    private String src;
    private String tv_goods_format;//商品格式
    /**
     * Money and quantity are kept as text, so they are shown exactly as received, with no number
     * parsing.
     */
    private String tv_goods_money;//商品金额
    private String tv_goods_nomber;//商品数量
    private int order_id;

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public int getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(int goodsid) {
        this.goodsid = goodsid;
    }

    public boolean isLine() {
        return line;
    }

    public void setLine(boolean line) {
        this.line = line;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getTv_goods_name() {
        return tv_goods_name;
    }

    public void setTv_goods_name(String tv_goods_name) {
        this.tv_goods_name = tv_goods_name;
    }

    public String getTv_goods_format() {
        return tv_goods_format;
    }

    public void setTv_goods_format(String tv_goods_format) {
        this.tv_goods_format = tv_goods_format;
    }

    public String getTv_goods_money() {
        return tv_goods_money;
    }

    public void setTv_goods_money(String tv_goods_money) {
        this.tv_goods_money = tv_goods_money;
    }

    public String getTv_goods_nomber() {
        return tv_goods_nomber;
    }

    public void setTv_goods_nomber(String tv_goods_nomber) {
        this.tv_goods_nomber = tv_goods_nomber;
    }

    /**
     * Must differ from Leve_2_Item's 2 so an adapter can register separate layouts for parent and
     * child rows.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    /**
     * The level value lets expand and collapse logic tell parents from nested entries.
     */
    @Override
    public int getLevel() {
        return 1;
    }
}
