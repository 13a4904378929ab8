/* Stand-in for the Tencent COS Android SDK (not served here): a small working replacement written from this app's callers. */
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Storage service. Instead of the cloud service, objects are stored on the storage endpoint of the
 * API stand-in, whose base URL is the system property "garreza.cos.url" (default
 * "http://127.0.0.1:8080/cos/").
 *
 * Upload protocol: POST {base}{bucket}/{object key without leading '/'} with the raw bytes of the
 * file as the body, Content-Type guessed from the file name (application/octet-stream when
 * unknown), the session token (when the credentials carry one) in the header
 * "x-cos-security-token". A 2xx answer is a success: its body is the access URL of the stored
 * object, as plain text or as a JSON object with the field "url"; an empty body means the object
 * is readable at the URL it was posted to. Any other status is a service error.
 */
public class CosXmlService {
    private static final OkHttpClient HTTP_CLIENT = new OkHttpClient();

    private final QCloudCredentialProvider credentialProvider;

    /** The context and the config are not needed by the stand-in. */
    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.credentialProvider = credentialProvider;
    }

    /** Base URL of the storage endpoint, ending in '/'. */
    public static String getBaseUrl() {
        String base = System.getProperty("garreza.cos.url", "http://127.0.0.1:8080/cos/");
        return base.endsWith("/") ? base : base + "/";
    }

    /**
     * Uploads request's source file under its bucket and key, blocking; asks the credential
     * provider first.
     */
    public CosXmlResult upload(CosXmlRequest request, final CosXmlProgressListener progressListener)
            throws CosXmlClientException, CosXmlServiceException {
        QCloudCredentials credentials;
        try {
            credentials = credentialProvider.getCredentials();
        } catch (QCloudClientException e) {
            throw new CosXmlClientException("no credentials: " + e.getMessage(), e);
        }
        final File file = new File(request.getSrcPath());
        if (!file.isFile()) {
            throw new CosXmlClientException("source file not found: " + request.getSrcPath(), null);
        }
        String key = request.getCosPath();
        while (key.startsWith("/")) {
            key = key.substring(1);
        }
        String url = getBaseUrl() + request.getBucket() + "/" + key;
        String contentType = URLConnection.guessContentTypeFromName(file.getName());
        final MediaType mediaType = MediaType.parse(contentType == null ? "application/octet-stream" : contentType);
        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return mediaType;
            }

            @Override
            public long contentLength() {
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long total = file.length();
                long done = 0;
                try (Source source = Okio.source(file)) {
                    long read;
                    while ((read = source.read(sink.buffer(), 8192)) != -1) {
                        sink.flush();
                        done += read;
                        if (progressListener != null) {
                            progressListener.onProgress(done, total);
                        }
                    }
                }
            }
        };
        Request.Builder httpRequest = new Request.Builder().url(url).post(body);
        if (credentials instanceof SessionQCloudCredentials && ((SessionQCloudCredentials) credentials).getToken() != null) {
            httpRequest.header("x-cos-security-token", ((SessionQCloudCredentials) credentials).getToken());
        }
        try (Response response = HTTP_CLIENT.newCall(httpRequest.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new CosXmlServiceException(response.code() + " " + response.message());
            }
            String answer = response.body() == null ? "" : response.body().string().trim();
            CosXmlResult result = new CosXmlResult();
            result.httpCode = response.code();
            result.httpMessage = response.message();
            result.accessUrl = answer.isEmpty() ? url : accessUrlOf(answer);
            return result;
        } catch (IOException e) {
            throw new CosXmlClientException("upload failed: " + e.getMessage(), e);
        }
    }

    private static String accessUrlOf(String answer) {
        if (!answer.startsWith("{")) {
            return answer;
        }
        try {
            return new JSONObject(answer).getString("url");
        } catch (JSONException e) {
            return answer;
        }
    }
}
