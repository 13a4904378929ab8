/* Stand-in for OkGo 3.x (not served here): a small working replacement written from this app's callers. */
package com.lzy.okgo.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

/**
 * Replies stored by cache key for the lifetime of the process: the reply head (status, headers)
 * and the body bytes, so the callback can convert a stored reply again.
 */
public final class CacheManager {

    public static final CacheManager INSTANCE = new CacheManager();

    private final Map<String, Entry> entries = new ConcurrentHashMap<>();

    private CacheManager() {
    }

    public void put(String key, okhttp3.Response response, byte[] body) {
        entries.put(key, new Entry(response.newBuilder().body(null).build(), body));
    }

    /** A fresh copy of the stored reply with a readable body, or null when none is stored. */
    public okhttp3.Response get(String key) {
        Entry entry = entries.get(key);
        if (entry == null) {
            return null;
        }
        String contentType = entry.head.header("Content-Type");
        MediaType mediaType = contentType == null ? null : MediaType.parse(contentType);
        return entry.head.newBuilder().body(ResponseBody.create(mediaType, entry.body)).build();
    }

    private static final class Entry {
        final okhttp3.Response head;
        final byte[] body;

        Entry(okhttp3.Response head, byte[] body) {
            this.head = head;
            this.body = body;
        }
    }
}
