// Stand-in for Aliyun OSS SDK (progress callback): the served AAR resolves the endpoint host and uploads over the network.
package com.alibaba.sdk.android.oss.callback;

public interface OSSProgressCallback<T> {
    void onProgress(T request, long currentSize, long totalSize);
}
