/*
 * API stand-in (see ApiServer): the routes of the house jobs.
 */
package com.garreza.stub;

final class HouseApi {

    private HouseApi() {
    }

    static void register(ApiServer s) {
    }
}
