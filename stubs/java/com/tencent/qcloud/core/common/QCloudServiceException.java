/* Stand-in for the Tencent COS Android SDK (not served here): a small working replacement written from this app's callers. */
package com.tencent.qcloud.core.common;

/** The server answered with an error status. */
public class QCloudServiceException extends Exception {

    public QCloudServiceException(String message) {
        super(message);
    }
}
