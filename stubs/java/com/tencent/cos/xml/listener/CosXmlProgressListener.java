/* Stand-in for the Tencent COS Android SDK (not served here): a small working replacement written from this app's callers. */
package com.tencent.cos.xml.listener;

/** Bytes sent so far of the total; called on the upload thread. */
public interface CosXmlProgressListener {
    void onProgress(long complete, long target);
}
