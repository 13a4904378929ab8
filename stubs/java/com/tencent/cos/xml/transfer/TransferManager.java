/* Stand-in for the Tencent COS Android SDK (not served here): a small working replacement written from this app's callers. */
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;

/** Creates upload tasks on a storage service. */
public class TransferManager {
    private final CosXmlService cosXmlService;

    /** Every upload is sent whole, so transferConfig is not used. */
    public TransferManager(CosXmlService cosXmlService, TransferConfig transferConfig) {
        this.cosXmlService = cosXmlService;
    }

    /**
     * A task that uploads srcPath as bucket/cosPath once resumed. uploadId (to continue a multipart
     * upload) is not used: every upload is sent whole.
     */
    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        return new COSXMLUploadTask(cosXmlService, bucket, cosPath, srcPath);
    }
}
