package com.garreza.android.bean.Tian;

import com.garreza.android.bean.ShipDetailBean;

import java.util.List;

/**
 * One spec group of the goods spec dialog: its name and its selectable values.
 */
public class SpecTile {

    private String name;
    private List<ShipDetailBean.DataBean.GoodsAttrsDataBean.AttributeValueBean> values;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ShipDetailBean.DataBean.GoodsAttrsDataBean.AttributeValueBean> getValues() {
        return values;
    }

    public void setValues(List<ShipDetailBean.DataBean.GoodsAttrsDataBean.AttributeValueBean> values) {
        this.values = values;
    }
}
