/* Stand-in for OkGo 3.x (not served here): a small working replacement written from this app's callers. */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * A POST request. The parameters are sent as a url-encoded form body; after upJson the body is
 * that JSON text (application/json) and the parameters go into the query string only after
 * isSpliceUrl(true); otherwise they are not sent.
 */
public class PostRequest<T> extends Request<T, PostRequest<T>> {

    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=utf-8");

    private String json;
    private boolean spliceUrl;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> isSpliceUrl(boolean spliceUrl) {
        this.spliceUrl = spliceUrl;
        return this;
    }

    public PostRequest<T> upJson(String json) {
        this.json = json;
        return this;
    }

    @Override
    protected okhttp3.Request generateRequest() {
        if (json != null) {
            return requestBuilder().url(spliceUrl ? urlWithParams().toString() : url).post(RequestBody.create(MEDIA_TYPE_JSON, json)).build();
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
            for (String value : entry.getValue()) {
                form.add(entry.getKey(), value);
            }
        }
        return requestBuilder().url(url).post(form.build()).build();
    }
}
