// Stand-in for Aliyun OSS SDK's OSSClient: the served AAR resolves the endpoint host and uploads over the network.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * An upload copies the file to the app's files folder, getFilesDir()/oss/&lt;bucket&gt;/&lt;key&gt;, on a
 * worker thread, and reports progress and then success (or failure) on that worker thread.
 */
public class OSSClient implements OSS {
    private static final ExecutorService executor = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "oss-upload");
            t.setDaemon(true);
            return t;
        }
    });

    private final File root;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider,
            ClientConfiguration conf) {
        // Only the context is used here; the endpoint, credential provider and configuration are
        // ignored, whereas the real OSSClient uses them to reach and authenticate with the
        // service.
        this.root = new File(context.getFilesDir(), "oss");
    }

    @Override
    public OSSAsyncTask<PutObjectResult> asyncPutObject(final PutObjectRequest request,
            final OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        final OSSAsyncTask<PutObjectResult> task = new OSSAsyncTask<>();
        task.setFuture(executor.submit(new Runnable() {
            @Override
            public void run() {
                PutObjectResult result;
                try {
                    result = store(request, task);
                } catch (Exception e) {
                    if (!task.isCanceled() && callback != null) {
                        callback.onFailure(request, new ClientException(e.getMessage(), e), null);
                    }
                    return;
                }
                if (result != null && !task.isCanceled() && callback != null) {
                    callback.onSuccess(request, result);
                }
            }
        }));
        return task;
    }

    /** Returns null when the task was cancelled during the copy. */
    private PutObjectResult store(PutObjectRequest request, OSSAsyncTask<?> task) throws Exception {
        File src = new File(request.getUploadFilePath());
        File dest = new File(new File(root, request.getBucketName()), request.getObjectKey());
        File parent = dest.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        long total = src.length();
        long done = 0;
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                if (task.isCanceled()) {
                    break;
                }
                out.write(buf, 0, n);
                md5.update(buf, 0, n);
                done += n;
                if (request.getProgressCallback() != null) {
                    request.getProgressCallback().onProgress(request, done, total);
                }
            }
        }
        if (task.isCanceled()) {
            dest.delete();
            return null;
        }
        StringBuilder eTag = new StringBuilder();
        for (byte b : md5.digest()) {
            eTag.append(String.format("%02X", b));
        }
        // The ETag is the uppercase hex MD5 of the copied bytes and the request id is a random
        // UUID, both made locally here, whereas the real client takes them from the service's
        // response.
        return new PutObjectResult(request.getObjectKey(), eTag.toString(), UUID.randomUUID().toString());
    }
}
