/*
 * Holds an API token and a list of integer order ids.
 */
package com.garreza.android.bean;

import java.util.List;

public class PaySuccessBean {

    /**
     * api_token : <API_TOKEN>
     * order_id : [3,4,5,6,7,8,9,10,11,12,15]
     */

    public String api_token;
    public List<Integer> order_id;


}
