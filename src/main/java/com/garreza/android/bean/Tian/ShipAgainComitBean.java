/*
 * A write-only holder: setters for an address id, a token and two int arrays of cart ids, one
 * named express and one named self_fetch, with no getters.
 */
package com.garreza.android.bean.Tian;

public class ShipAgainComitBean {

    private String addr_id;
    private String api_token;
    private int[] express_cart_id;
    private int[] self_fetch_cart_id;

    public void setAddr_id(String addr_id) {
        this.addr_id = addr_id;
    }

    public void setApi_token(String api_token) {
        this.api_token = api_token;
    }

    public void setExpress_cart_id(int[] express_cart_id) {
        this.express_cart_id = express_cart_id;
    }

    /**
     * The arrays are kept by reference, and an array never set stays null.
     */
    public void setSelf_fetch_cart_id(int[] self_fetch_cart_id) {
        this.self_fetch_cart_id = self_fetch_cart_id;
    }
}
