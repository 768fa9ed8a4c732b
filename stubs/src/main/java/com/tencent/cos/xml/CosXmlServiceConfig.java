// Stand-in for Tencent COS SDK (service config): the SDK is not served.
package com.tencent.cos.xml;

public class CosXmlServiceConfig {
    private final String region;
    /**
     * Kept but never read in this stub; the SDK uses it to choose HTTPS over HTTP.
     */
    private final boolean https;

    CosXmlServiceConfig(Builder builder) {
        this.region = builder.region;
        this.https = builder.https;
    }

    public String getRegion() {
        return region;
    }

    public static class Builder {
        private String region;
        private boolean https;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder isHttps(boolean https) {
            this.https = https;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
