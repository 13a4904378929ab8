/*
 * API stand-in (see ApiServer): the routes of the card jobs.
 */
package com.garreza.stub;

final class CardApi {

    private CardApi() {
    }

    static void register(ApiServer s) {
    }
}
