package com.garreza.android.bean;

import java.util.List;

/**
 * Response envelope whose data is a list of AddressDetailBean addresses.
 */
public class UserAddressListResponse {

    public int status;
    public String message;
    public List<AddressDetailBean> data;


}
