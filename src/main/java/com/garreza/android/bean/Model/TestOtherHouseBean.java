/*
 * Mutable holder for a house entry, with type, address, an other-house number and a householder
 * number, each set through its setter.
 */
package com.garreza.android.bean.Model;

public class TestOtherHouseBean {

    private int type;
    private String address;
    private String ohterhousenumber;
    /**
     * Has a setter but no getter, so the value can be written but never read back through this
     * class.
     */
    private int householdernumber;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOhterhousenumber() {
        return ohterhousenumber;
    }

    public void setOhterhousenumber(String ohterhousenumber) {
        this.ohterhousenumber = ohterhousenumber;
    }

    public void setHouseholdernumber(int householdernumber) {
        this.householdernumber = householdernumber;
    }
}
