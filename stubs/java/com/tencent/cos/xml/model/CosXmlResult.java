/* Stand-in for the Tencent COS Android SDK (not served here): a small working replacement written from this app's callers. */
package com.tencent.cos.xml.model;

/** Server answer of a successful request; accessUrl is where the stored object can be read. */
public class CosXmlResult {
    public int httpCode;
    public String httpMessage;
    public String accessUrl;

    public String printResult() {
        return httpCode + "|" + httpMessage + "|" + accessUrl;
    }
}
