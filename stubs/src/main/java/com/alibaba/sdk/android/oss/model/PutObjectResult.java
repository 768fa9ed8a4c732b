// Stand-in for Aliyun OSS SDK (PutObjectResult): the served AAR resolves the endpoint host and uploads over the network.
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult {
    private final String objectKey;
    private final String eTag;
    private final String requestId;

    public PutObjectResult(String objectKey, String eTag, String requestId) {
        this.objectKey = objectKey;
        this.eTag = eTag;
        this.requestId = requestId;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public String getETag() {
        return eTag;
    }

    public String getRequestId() {
        return requestId;
    }
}
