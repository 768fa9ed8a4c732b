// Stand-in for Tencent COS SDK (progress listener): the SDK is not served.
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {
    void onProgress(long complete, long target);
}
