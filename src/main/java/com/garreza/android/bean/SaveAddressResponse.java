package com.garreza.android.bean;

/**
 * Response envelope returning the saved address as one AddressDetailBean.
 */
public class SaveAddressResponse {

    public int status;
    public AddressDetailBean data;
    public String message;
}
