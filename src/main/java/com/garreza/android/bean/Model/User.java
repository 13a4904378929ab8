/*
 * Mutable holder of name, phone and type. Only type has a getter, so name and phone can be set but
 * not read through this class.
 */
package com.garreza.android.bean.Model;

public class User {

    private String name;
    private String phone;
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
