/* Stand-in for OkGo 3.x (not served here): a small working replacement written from this app's callers. */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

/** A GET request: the parameters go into the query string. */
public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request generateRequest() {
        return requestBuilder().url(urlWithParams()).get().build();
    }
}
