// Stand-in for Tencent COS SDK (credential provider type): the SDK is not served.
package com.tencent.qcloud.core.auth;

public interface QCloudCredentialProvider {
}
