/* Stand-in for OkGo 3.x (not served here): a small working replacement written from this app's callers. */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Receives the stages of one request. onStart runs on the calling thread before sending,
 * convertResponse on the network thread, the rest on the main thread.
 */
public interface Callback<T> {

    void onStart(Request<T, ? extends Request> request);

    /** Turns the raw reply into T; any exception thrown leads to onError. */
    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onCacheSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();
}
