// Stand-in for Tencent COS SDK (upload task): the SDK is not served; the file is copied under the app's files folder.
package com.tencent.cos.xml.transfer;

import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The copy runs on a worker thread as soon as the task is made; its outcome is handed to the
 * listeners on the main looper, because callers set the listeners only after upload() returns.
 * Success carries the object key as accessUrl.
 */
public class COSXMLUploadTask {
    public static class COSXMLUploadTaskResult extends CosXmlResult {
        public String accessUrl;
    }

    private final CosXmlRequest request;
    private final String srcPath;
    private volatile CosXmlProgressListener progressListener;
    private volatile CosXmlResultListener resultListener;
    private volatile TransferStateListener stateListener;

    COSXMLUploadTask(String bucket, String cosPath, String srcPath) {
        this.request = new CosXmlRequest(bucket, cosPath);
        this.srcPath = srcPath;
    }

    void start(final File dest) {
        final Handler main = new Handler(Looper.getMainLooper());
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                final long size;
                IOException error = null;
                File src = new File(srcPath);
                size = src.length();
                try {
                    File parent = dest.getParentFile();
                    if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                        throw new IOException("cannot create " + parent);
                    }
                    Files.copy(src.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
                } catch (IOException e) {
                    error = e;
                }
                final IOException failure = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        finish(size, failure);
                    }
                });
            }
        }, "cos-upload");
        worker.setDaemon(true);
        worker.start();
    }

    private void finish(long size, IOException failure) {
        if (failure == null) {
            if (progressListener != null && size > 0) {
                // Progress is reported once, only after the copy ends, unlike the SDK, which
                // reports it as bytes are sent.
                progressListener.onProgress(size, size);
            }
            if (stateListener != null) {
                // Only COMPLETED or FAILED is ever sent here; the SDK also reports states such as
                // IN_PROGRESS during the upload.
                stateListener.onStateChanged(TransferState.COMPLETED);
            }
            if (resultListener != null) {
                COSXMLUploadTaskResult result = new COSXMLUploadTaskResult();
                // accessUrl here is the object key, not the object's URL as the SDK gives it.
                result.accessUrl = request.getCosPath();
                resultListener.onSuccess(request, result);
            }
        } else {
            if (stateListener != null) {
                stateListener.onStateChanged(TransferState.FAILED);
            }
            if (resultListener != null) {
                resultListener.onFail(request, new CosXmlClientException(failure.getMessage(), failure), null);
            }
        }
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        resultListener = listener;
    }

    public void setTransferStateListener(TransferStateListener listener) {
        stateListener = listener;
    }
}
