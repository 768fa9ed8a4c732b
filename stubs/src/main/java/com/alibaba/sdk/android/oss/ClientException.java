// Stand-in for Aliyun OSS SDK (ClientException): the served AAR resolves the endpoint host and uploads over the network.
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
