/* Stand-in for OkGo 3.x (not served here): a small working replacement written from this app's callers. */
package com.lzy.okgo.request.base;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheManager;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

/**
 * One HTTP request being built (url, tag, headers, params, cache settings) and then run with
 * {@link #execute(Callback)}: the reply is converted by the callback on a worker thread and the
 * outcome is posted to the main thread.
 *
 * @param <T> type the callback converts the reply into
 * @param <R> the concrete request type, returned by the builder methods
 */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    protected String url;
    protected Object tag;
    protected HttpParams params = new HttpParams();
    protected HttpHeaders headers = new HttpHeaders();
    protected CacheMode cacheMode = CacheMode.NO_CACHE;

    public Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R headers(HttpHeaders headers) {
        this.headers.headersMap.putAll(headers.headersMap);
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    /** Adds all parameters of params; a key already present takes the new values. */
    public R params(HttpParams params) {
        if (params != null) {
            this.params.urlParamsMap.putAll(params.urlParamsMap);
        }
        return (R) this;
    }

    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    /** Builds the okhttp request for this method. */
    protected abstract okhttp3.Request generateRequest();

    /** The url with every parameter value appended to its query string. */
    protected HttpUrl urlWithParams() {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
            for (String value : entry.getValue()) {
                builder.addQueryParameter(entry.getKey(), value);
            }
        }
        return builder.build();
    }

    protected okhttp3.Request.Builder requestBuilder() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        for (Map.Entry<String, String> entry : headers.headersMap.entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        if (tag != null) {
            builder.tag(tag);
        }
        return builder;
    }

    /**
     * Sends the request asynchronously (OkHttp's enqueue, so the dispatcher counts it as running
     * until its outcome is posted). onStart runs now on the calling thread; convertResponse runs
     * on a worker thread; onCacheSuccess / onSuccess / onError and then onFinish are posted to the
     * main thread. HTTP 404 and 5xx replies count as errors.
     */
    public void execute(final Callback<T> callback) {
        callback.onStart(this);
        final OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        final Handler delivery = OkGo.getInstance().getDelivery();
        final String key;
        final Call call;
        try {
            key = urlWithParams().toString();
            call = client.newCall(generateRequest());
        } catch (Throwable e) {
            postError(null, e, callback, delivery);
            return;
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onResponse(Call c, okhttp3.Response raw) {
                runOnWorker(raw, key, callback, delivery);
            }

            @Override
            public void onFailure(Call c, IOException e) {
                failed(null, e, key, callback, delivery);
            }
        });
    }

    private void runOnWorker(okhttp3.Response raw, String key, final Callback<T> callback, Handler delivery) {
        try {
            boolean usesCache = cacheMode == CacheMode.REQUEST_FAILED_READ_CACHE;
            int code = raw.code();
            if (code == 404 || code >= 500) {
                throw new IOException("HTTP " + code + " " + raw.message());
            }
            byte[] bytes = null;
            if (usesCache && raw.body() != null) {
                ResponseBody body = raw.body();
                bytes = body.bytes();
                raw = raw.newBuilder().body(ResponseBody.create(body.contentType(), bytes)).build();
            }
            T data = callback.convertResponse(raw);
            if (bytes != null) {
                CacheManager.INSTANCE.put(key, raw, bytes);
            }
            final Response<T> response = Response.success(data, raw);
            delivery.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(response);
                    callback.onFinish();
                }
            });
        } catch (Throwable e) {
            failed(raw, e, key, callback, delivery);
        }
    }

    private void failed(okhttp3.Response raw, Throwable e, String key, Callback<T> callback, Handler delivery) {
        if (raw != null && raw.body() != null) {
            raw.body().close();
        }
        if (cacheMode == CacheMode.REQUEST_FAILED_READ_CACHE && deliverCache(key, callback, delivery)) {
            postFinish(callback, delivery);
            return;
        }
        postError(raw, e, callback, delivery);
    }

    private void postError(okhttp3.Response raw, Throwable e, final Callback<T> callback, Handler delivery) {
        final Response<T> response = Response.error(raw, e);
        delivery.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(response);
                callback.onFinish();
            }
        });
    }

    /** Converts and posts the stored reply, if any; tells whether one was delivered. */
    private boolean deliverCache(String key, final Callback<T> callback, Handler delivery) {
        okhttp3.Response cached = CacheManager.INSTANCE.get(key);
        if (cached == null) {
            return false;
        }
        T data;
        try {
            data = callback.convertResponse(cached);
        } catch (Throwable e) {
            return false;
        }
        final Response<T> response = Response.success(data, cached);
        delivery.post(new Runnable() {
            @Override
            public void run() {
                callback.onCacheSuccess(response);
            }
        });
        return true;
    }

    private void postFinish(final Callback<T> callback, Handler delivery) {
        delivery.post(new Runnable() {
            @Override
            public void run() {
                callback.onFinish();
            }
        });
    }
}
