/* Stand-in for the Tencent COS Android SDK (not served here): a small working replacement written from this app's callers. */
package com.tencent.cos.xml;

/** App id, region and debug flag of the storage service; the stand-in stores every object on the API stand-in, so none is read. */
public class CosXmlServiceConfig {

    private CosXmlServiceConfig() {
    }

    public static class Builder {

        public Builder setAppidAndRegion(String appid, String region) {
            return this;
        }

        public Builder setDebuggable(boolean debuggable) {
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig();
        }
    }
}
