/* Stand-in for OkGo 3.x (not served here): a small working replacement written from this app's callers. */
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

/** Request headers in insertion order; putting a name again replaces its value. */
public class HttpHeaders {

    public LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public HttpHeaders() {
    }

    public void put(String key, String value) {
        if (key != null && value != null) {
            headersMap.put(key, value);
        }
    }

    @Override
    public String toString() {
        return headersMap.toString();
    }
}
