/*
 * API stand-in (see ApiServer): the routes of the community jobs.
 */
package com.garreza.stub;

final class CommunityApi {

    private CommunityApi() {
    }

    static void register(ApiServer s) {
    }
}
