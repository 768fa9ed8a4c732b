// Stand-in for Tencent COS SDK (TransferState): the SDK is not served.
package com.tencent.cos.xml.transfer;

public enum TransferState {
    IN_PROGRESS, COMPLETED, FAILED
}
