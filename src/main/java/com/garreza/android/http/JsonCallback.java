/*
 * Parses an OkGo response body into T with Gson. A leading "status" of 401 or a leading "code" of
 * 600 becomes a RequestErrorException instead, which DialogCallback handles.
 */
package com.garreza.android.http;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.lang.reflect.Type;

import org.json.JSONObject;

public abstract class JsonCallback<T> extends AbsCallback<T> {

    private Type mType;
    private Class<T> clazz;

    public JsonCallback(Type type) {
        mType = type;
    }

    public JsonCallback(Class<T> clazz, Context context) {
        this.clazz = clazz;
    }

    @Override
    public void onCacheSuccess(Response<T> response) {
        super.onCacheSuccess(response);
        // Cached results go through the same onSuccess as network results.
        onSuccess(response);
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {//这里的data是根据自己的需求来层层解析的

        if (response.body() == null) {
            return null;
        }
        T data = null;
        Gson gson = new Gson();
        String body = response.body().string();
        // Index 2 means "status" is the first key, right after {". For example, {"status":401,...}
        // matches, but "{ "status"" puts it at 3 and skips the check.
        if (body.indexOf("status") == 2) {
            JSONObject jsonObject = new JSONObject(body);
            int status = jsonObject.getInt("status");
            if (status == 401){
                throw new RequestErrorException(jsonObject.getString("message"));
            }
        }
        if (body.indexOf("code") == 2) {
            JSONObject jsonObject = new JSONObject(body);
            int code = jsonObject.getInt("code");
            if (code == 600){
                throw new RequestErrorException("企业盒子");
            }

        }


        // Each constructor sets only one of mType and clazz, so only one parse runs.
        if (mType != null) data = gson.fromJson(body, mType);
        if (clazz != null) data = gson.fromJson(body, clazz);

        return data;
    }
}
