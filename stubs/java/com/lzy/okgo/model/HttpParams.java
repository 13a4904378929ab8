/* Stand-in for OkGo 3.x (not served here): a small working replacement written from this app's callers. */
package com.lzy.okgo.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Request parameters in insertion order. A key can hold several values: put replaces the values
 * of the key unless it is called with isReplace = false, which appends.
 */
public class HttpParams {

    /** key -> values, in the order the keys were first put */
    public LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();

    public HttpParams() {
    }

    public void put(String key, String value, boolean... isReplace) {
        putUrlParams(key, value, isReplace.length <= 0 || isReplace[0]);
    }

    public void put(String key, int value, boolean... isReplace) {
        putUrlParams(key, String.valueOf(value), isReplace.length <= 0 || isReplace[0]);
    }

    public void put(String key, long value, boolean... isReplace) {
        putUrlParams(key, String.valueOf(value), isReplace.length <= 0 || isReplace[0]);
    }

    public void put(String key, float value, boolean... isReplace) {
        putUrlParams(key, String.valueOf(value), isReplace.length <= 0 || isReplace[0]);
    }

    public void put(String key, double value, boolean... isReplace) {
        putUrlParams(key, String.valueOf(value), isReplace.length <= 0 || isReplace[0]);
    }

    public void put(String key, char value, boolean... isReplace) {
        putUrlParams(key, String.valueOf(value), isReplace.length <= 0 || isReplace[0]);
    }

    public void put(String key, boolean value, boolean... isReplace) {
        putUrlParams(key, String.valueOf(value), isReplace.length <= 0 || isReplace[0]);
    }

    private void putUrlParams(String key, String value, boolean isReplace) {
        if (key == null || value == null) {
            return;
        }
        List<String> values = urlParamsMap.get(key);
        if (values == null) {
            values = new ArrayList<>();
            urlParamsMap.put(key, values);
        }
        if (isReplace) {
            values.clear();
        }
        values.add(value);
    }

    @Override
    public String toString() {
        return urlParamsMap.toString();
    }
}
