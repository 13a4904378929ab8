/*
 * Receives Tencent COS request results and ignores them, because both callbacks are empty.
 */
package com.garreza.android.http;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

public class ImgLoadCallback implements CosXmlResultListener {

    @Override
    public void onSuccess(CosXmlRequest request, CosXmlResult result) {
    }

    /**
     * Client and service exceptions arrive as separate arguments, and neither is read.
     */
    @Override
    public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
    }
}
