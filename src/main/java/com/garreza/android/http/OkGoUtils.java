package com.garreza.android.http;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.garreza.android.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;

/**
 * Every request of the app. Main-host calls either carry the user's token as the "api_token"
 * parameter (query string, form field, or query string of a JSON post), replacing a value the
 * caller put there, or carry none (the NoToken / noToken forms). The Other* calls go to the
 * work-order host and carry the enterprise box token as "Authorization: Bearer ..." and the box
 * tenant as "Tenant-Id". A token that is not stored (logged out) is not sent.
 */
public class OkGoUtils {

    private static String stored(int key) {
        return SPStaticUtils.getString(StringUtils.getString(key));
    }

    /**
     * params (a new set when null) with the stored api_token added.
     */
    private static HttpParams withToken(HttpParams params) {
        if (params == null) {
            params = new HttpParams();
        }
        String token = stored(R.string.Sp_api_token);
        if (!StringUtils.isEmpty(token)) {
            params.put("api_token", token);
        }
        return params;
    }

    // GET with the user's token.
    public static <T> void getNoRequest(String url, HttpParams params, Callback<T> callback) {
        OkGo.<T>get(url).params(withToken(params)).execute(callback);
    }

    // GET without a token; params may be null.
    public static <T> void getNoToken(String url, HttpParams params, Callback<T> callback) {
        OkGo.<T>get(url).params(params).execute(callback);
    }

    // GET with the user's token.
    public static <T> void getRequest(String url, HttpParams params, Callback<T> callback) {
        OkGo.<T>get(url).params(withToken(params)).execute(callback);
    }

    /**
     * GET with the user's token. key is no HTTP parameter: it tags the request (OkGo.cancelTag).
     */
    public static <T> void getRequest(String url, HttpParams params, String key, Callback<T> callback) {
        OkGo.<T>get(url).tag(key).params(withToken(params)).execute(callback);
    }

    // Form POST with the user's token.
    public static <T> void post(String url, HttpParams params, Callback<T> callback) {
        OkGo.<T>post(url).params(withToken(params)).execute(callback);
    }

    // Form POST with the user's token.
    public static <T> void postRequest(String url, HttpParams params, Callback<T> callback) {
        OkGo.<T>post(url).params(withToken(params)).execute(callback);
    }

    /**
     * POST of a JSON body (the callers' bodies hold api_token themselves); the stored token also
     * goes into the query string.
     */
    public static <T> void postjson(String url, String json, Callback<T> callback) {
        OkGo.<T>post(url).isSpliceUrl(true).params(withToken(null)).upJson(json).execute(callback);
    }

    // Form POST without a token (login, SMS codes, password reset).
    public static <T> void postnoToken(String url, HttpParams params, Callback<T> callback) {
        OkGo.<T>post(url).params(params).execute(callback);
    }

    // GET to the work-order host with the box credentials.
    public static <T> void OthergetRequest(String url, HttpParams params, Callback<T> callback) {
        OkGo.<T>get(url)
                .headers("Authorization", "Bearer " + stored(R.string.Sp_box_token))
                .headers("Tenant-Id", stored(R.string.Sp_box_tenant_id))
                .params(params)
                .execute(callback);
    }

    /**
     * As OthergetRequest, but the last reply is kept: when the request fails it is delivered
     * instead (onCacheSuccess, which JsonCallback hands to onSuccess). A stale reply never comes
     * before the fresh one: screens reopened after a change (a work order just taken) read the
     * new state only.
     */
    public static <T> void OthergetCacheRequest(String url, HttpParams params, Callback<T> callback) {
        OkGo.<T>get(url)
                .headers("Authorization", "Bearer " + stored(R.string.Sp_box_token))
                .headers("Tenant-Id", stored(R.string.Sp_box_tenant_id))
                .params(params)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .execute(callback);
    }

    // Form POST to the work-order host with the box credentials.
    public static <T> void OtherpostRequest(String url, HttpParams params, Callback<T> callback) {
        OkGo.<T>post(url)
                .headers("Authorization", "Bearer " + stored(R.string.Sp_box_token))
                .headers("Tenant-Id", stored(R.string.Sp_box_tenant_id))
                .params(params)
                .execute(callback);
    }
}
