/*
 * Response envelope for deleting an address, with string list data.
 */
package com.garreza.android.bean;

import java.util.List;

public class DelAddressResponse {
    public int status;
    public String message;
    public List<String> data;
}
