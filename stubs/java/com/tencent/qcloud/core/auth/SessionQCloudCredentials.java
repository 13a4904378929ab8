/* Stand-in for the Tencent COS Android SDK (not served here): a small working replacement written from this app's callers. */
package com.tencent.qcloud.core.auth;

/** Temporary key pair plus session token, valid from startTime to expiredTime (seconds). */
public class SessionQCloudCredentials implements QCloudLifecycleCredentials {
    private final String token;
    private final long expiredTime;

    /** The stand-in's storage reads only the token; the key pair signs nothing here. */
    public SessionQCloudCredentials(String secretId, String secretKey, String token, long startTime, long expiredTime) {
        this.token = token;
        this.expiredTime = expiredTime;
    }

    public String getToken() {
        return token;
    }

    @Override
    public boolean isValid() {
        return System.currentTimeMillis() / 1000 < expiredTime;
    }
}
