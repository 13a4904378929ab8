/*
 * API stand-in (see ApiServer): the routes of the property jobs.
 */
package com.garreza.stub;

final class PropertyApi {

    private PropertyApi() {
    }

    static void register(ApiServer s) {
    }
}
