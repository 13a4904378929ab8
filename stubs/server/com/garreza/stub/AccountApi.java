/*
 * API stand-in (see ApiServer): the routes of the account jobs.
 */
package com.garreza.stub;

final class AccountApi {

    private AccountApi() {
    }

    static void register(ApiServer s) {
    }
}
