/*
 * API stand-in (see ApiServer): the routes of the order jobs.
 */
package com.garreza.stub;

final class OrderApi {

    private OrderApi() {
    }

    static void register(ApiServer s) {
    }
}
