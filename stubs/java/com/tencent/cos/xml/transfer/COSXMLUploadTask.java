/* Stand-in for the Tencent COS Android SDK (not served here): a small working replacement written from this app's callers. */
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

/**
 * One file upload. {@link #resume()} starts it on a background thread; progress, state changes and
 * the result are reported on that thread.
 */
public class COSXMLUploadTask {
    private final CosXmlService cosXmlService;
    private final CosXmlRequest request;
    private volatile CosXmlProgressListener progressListener;
    private volatile CosXmlResultListener resultListener;
    private volatile TransferStateListener stateListener;
    private TransferState state = TransferState.WAITING;

    COSXMLUploadTask(CosXmlService cosXmlService, String bucket, String cosPath, String srcPath) {
        this.cosXmlService = cosXmlService;
        this.request = new CosXmlRequest(bucket, cosPath, srcPath);
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        resultListener = listener;
    }

    public void setTransferStateListener(TransferStateListener listener) {
        stateListener = listener;
    }

    /** Starts the upload unless it is running or done. */
    public synchronized void resume() {
        // Here nothing is sent until resume is called, and only through this method. In the COS
        // SDK, TransferManager.upload starts the task at once, and resume continues a task that
        // was paused.
        if (state == TransferState.IN_PROGRESS || state == TransferState.COMPLETED) {
            return;
        }
        state = TransferState.IN_PROGRESS;
        new Thread(this::run, "cos-upload").start();
    }

    private void run() {
        notifyState(TransferState.IN_PROGRESS);
        try {
            CosXmlResult result = cosXmlService.upload(request, progressListener);
            changeState(TransferState.COMPLETED);
            if (resultListener != null) {
                resultListener.onSuccess(request, result);
            }
        } catch (CosXmlClientException e) {
            changeState(TransferState.FAILED);
            if (resultListener != null) {
                resultListener.onFail(request, e, null);
            }
        } catch (CosXmlServiceException e) {
            changeState(TransferState.FAILED);
            if (resultListener != null) {
                resultListener.onFail(request, null, e);
            }
        }
    }

    private void changeState(TransferState newState) {
        synchronized (this) {
            state = newState;
        }
        notifyState(newState);
    }

    private void notifyState(TransferState newState) {
        TransferStateListener listener = stateListener;
        if (listener != null) {
            listener.onStateChanged(newState);
        }
    }
}
