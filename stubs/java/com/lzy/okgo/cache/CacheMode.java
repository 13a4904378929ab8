/* Stand-in for OkGo 3.x (not served here): a small working replacement written from this app's callers. */
package com.lzy.okgo.cache;

/** How a request uses the reply stored under its cache key. */
public enum CacheMode {
    /** Neither reads nor writes the cache. */
    NO_CACHE,
    /** Requests; when the request fails, delivers the stored reply (onCacheSuccess) if there is one. */
    REQUEST_FAILED_READ_CACHE
}
