/*
 * Uploads a local file to an OSS bucket asynchronously and relays the upload's progress, success
 * and failure to one optional listener. The upload itself runs through the OSS client the caller
 * passes in. The instance comes from a lazy holder and keeps one listener field that all uploads
 * share. Each callback reads that field when it fires, so setting a new listener redirects uploads
 * that are already running.
 */
package cn.elravan.happyfarm.utils;

import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public class OSSClientHandleUtil {

    private static final String TAG = "OSSClientHandleUtil";

    private OSSClient ossClient;
    private OnOSSFileUploadListener onOSSFileUploadListener;

    /**
     * The holder class is initialised on first access, and JVM class initialisation guarantees
     * that the instance is created exactly once.
     */
    public static OSSClientHandleUtil getInstance() {
        return OSSClientHandleHolder.instance;
    }

    private static class OSSClientHandleHolder {
        public static final OSSClientHandleUtil instance = new OSSClientHandleUtil();
    }

    /**
     * Builds a put request from the bucket, object key and local path, attaches a progress
     * callback, then starts the upload and returns its task at once; the results arrive later
     * through the callbacks below.
     */
    public OSSAsyncTask uploadImagesAsync(OSS oss, String bucket, String key, String imagePath) {

        // 构造上传请求。
        PutObjectRequest put = new PutObjectRequest(bucket, key, imagePath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d(TAG, "===currentSize: " + currentSize + " totalSize: " + totalSize);
                // A listener is optional, so each notification checks for null at the moment it
                // fires rather than when the upload started.
                if (onOSSFileUploadListener != null) {
                    onOSSFileUploadListener.onOssUploadProgress(request, currentSize, totalSize);
                }
            }
        });
        // 异步上传时可以设置回调
        return oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d(TAG, "===PutObject_UploadSuccess");
                Log.d(TAG, "===ETag" + result.getETag());
                Log.d(TAG, "===RequestId" + result.getRequestId());
                if (onOSSFileUploadListener != null) {
                    onOSSFileUploadListener.onOssUploadSuccess(request, result);
                }
            }

            // Client-side errors such as network failures and service errors arrive as separate
            // arguments, and either may be null; each non-null one is logged on its own and both
            // are passed to the listener unchanged.
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                if (clientException != null) {
                    // 本地异常如网络异常等
                    Log.d(TAG, "===onFailure: " + clientException.getMessage());
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e(TAG, "===ErrorCode" + serviceException.getErrorCode());
                    Log.e(TAG, "===RequestId" + serviceException.getRequestId());
                    Log.e(TAG, "===HostId" + serviceException.getHostId());
                    Log.e(TAG, "===RawMessage" + serviceException.getRawMessage());
                }
                if (onOSSFileUploadListener != null) {
                    onOSSFileUploadListener.onOssUploadFailed(request, clientException, serviceException);
                }
            }
        });
    }

    /**
     * Mirrors the SDK's three upload callbacks, so one implementation can follow any upload
     * started through this class.
     */
    public interface OnOSSFileUploadListener {
        void onOssUploadProgress(PutObjectRequest request, long currentSize, long totalSize);

        void onOssUploadSuccess(PutObjectRequest request, PutObjectResult result);

        void onOssUploadFailed(PutObjectRequest request, ClientException clientException, ServiceException serviceException);
    }

    /**
     * Only one listener is held; a new call replaces the previous one, and passing null stops
     * notifications.
     */
    public void setOnOSSFileUploadListener(OnOSSFileUploadListener onOSSFileUploadListener) {
        this.onOSSFileUploadListener = onOSSFileUploadListener;
    }
}
