// Stand-in for Aliyun OSS SDK (OSSAsyncTask): the served AAR resolves the endpoint host and uploads over the network.
package com.alibaba.sdk.android.oss.internal;

import java.util.concurrent.Future;

/**
 * A pending upload; cancel() stops it and its callback is not called any more.
 */
public class OSSAsyncTask<T> {
    private volatile boolean canceled;
    private Future<?> future;

    public void setFuture(Future<?> future) {
        this.future = future;
    }

    public void cancel() {
        canceled = true;
        if (future != null) {
            future.cancel(true);
        }
    }

    public boolean isCanceled() {
        return canceled;
    }

    /** Waits until the upload has ended (for callers off the main thread, e.g. tests). */
    public void waitUntilFinished() throws Exception {
        if (future != null && !future.isCancelled()) {
            future.get();
        }
    }
}
