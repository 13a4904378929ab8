/* Stand-in for OkGo 3.x (not served here): a small working replacement written from this app's callers. */
package com.lzy.okgo.cache;

/** How a request uses the reply stored under its cache key. */
public enum CacheMode {
    /** Neither reads nor writes the cache. */
    DEFAULT,
    /** Neither reads nor writes the cache. */
    NO_CACHE,
    /** Requests; when the request fails, delivers the stored reply (onCacheSuccess) if there is one. */
    REQUEST_FAILED_READ_CACHE,
    /** Delivers the stored reply if there is one and does not request; otherwise requests. */
    IF_NONE_CACHE_REQUEST,
    /** Delivers the stored reply first if there is one, then requests and delivers that too. */
    FIRST_CACHE_THEN_REQUEST
}
