/* Stand-in for the Tencent COS Android SDK (not served here): a small working replacement written from this app's callers. */
package com.tencent.qcloud.core.auth;

/** Credentials valid from a start to an end time (seconds since 1970). */
public interface QCloudLifecycleCredentials extends QCloudCredentials {
    boolean isValid();
}
