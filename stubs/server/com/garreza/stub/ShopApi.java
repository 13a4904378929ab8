/*
 * API stand-in (see ApiServer): the routes of the shop jobs.
 */
package com.garreza.stub;

final class ShopApi {

    private ShopApi() {
    }

    static void register(ApiServer s) {
    }
}
