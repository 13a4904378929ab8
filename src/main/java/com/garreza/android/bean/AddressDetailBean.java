package com.garreza.android.bean;

import java.io.Serializable;

/**
 * Serializable postal address record holding contact, phone, detail text and province, city and
 * area ids with names; UserAddressListResponse and SaveAddressResponse both carry it.
 */
public class AddressDetailBean implements Serializable {

    public int addr_id;
    public int user_id;
    public String contact;
    public String address_detail;
    /**
     * An int flag, not a boolean.
     */
    public int is_default;
    public String phone;
    public int area_id;
    public String area_name;
    public int city_id;
    public String city_name;
    public int province_id;
    public String province_name;
    public String postcodes; //邮编
    public String created_at;
    public String updated_at;
}
