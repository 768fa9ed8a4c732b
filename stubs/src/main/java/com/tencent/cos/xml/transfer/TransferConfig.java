// Stand-in for Tencent COS SDK (TransferConfig): the SDK is not served.
package com.tencent.cos.xml.transfer;

public class TransferConfig {
    public static class Builder {
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
