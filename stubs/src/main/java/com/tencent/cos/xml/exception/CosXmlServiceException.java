// Stand-in for Tencent COS SDK (service exception): the SDK is not served.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    public CosXmlServiceException(String message) {
        super(message);
    }
}
