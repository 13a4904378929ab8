/* Stand-in for the Tencent COS Android SDK (not served here): a small working replacement written from this app's callers. */
package com.tencent.cos.xml.transfer;

/** Called on the upload thread each time the task's state changes. */
public interface TransferStateListener {
    void onStateChanged(TransferState state);
}
