/*
 * API stand-in (see ApiServer): the routes of the home jobs.
 */
package com.garreza.stub;

final class HomeApi {

    private HomeApi() {
    }

    static void register(ApiServer s) {
    }
}
