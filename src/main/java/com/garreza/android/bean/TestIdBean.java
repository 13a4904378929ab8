/*
 * Holds an API token and an int array of ids.
 */
package com.garreza.android.bean;

public class TestIdBean {

    /**
     * ids : [1]
     * api_token : <API_TOKEN>
     */

    public String api_token;
    public int[] ids;
}
