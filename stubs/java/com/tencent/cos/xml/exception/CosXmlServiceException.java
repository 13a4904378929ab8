/* Stand-in for the Tencent COS Android SDK (not served here): a small working replacement written from this app's callers. */
package com.tencent.cos.xml.exception;

import com.tencent.qcloud.core.common.QCloudServiceException;

public class CosXmlServiceException extends QCloudServiceException {

    public CosXmlServiceException(String message) {
        super(message);
    }
}
