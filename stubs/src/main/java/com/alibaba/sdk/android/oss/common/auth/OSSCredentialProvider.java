// Stand-in for Aliyun OSS SDK (credential provider type): the served AAR resolves the endpoint host and uploads over the network.
package com.alibaba.sdk.android.oss.common.auth;

public interface OSSCredentialProvider {
}
