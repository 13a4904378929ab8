/* Stand-in for the Tencent COS Android SDK (not served here): a small working replacement written from this app's callers. */
package com.tencent.qcloud.core.auth;

public interface QCloudCredentials {
}
