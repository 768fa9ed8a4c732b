/*
 * Uploads a local image file to an object storage bucket and reports the outcome through a
 * callback. uploadHeadPic builds short-lived credentials, a service config and a transfer manager
 * anew on every call, then creates the upload task and attaches progress and result listeners to
 * it. The result listener passes the stored object's access URL to onUploadSuccess, or prints the
 * error, shows a toast and calls onUploadFail. The outcome arrives through these listeners after
 * the method has returned, so callers must wait for the callback.
 */
package cn.elravan.happyfarm.utils;

import android.content.Context;
import android.util.Log;

import cn.elravan.happyfarm.base.APP;
import cn.elravan.happyfarm.http.HttpConstant;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider;

import java.io.File;
import java.util.List;

public class UploadUtil {

    /**
     * onUploadSuccess receives the access URL as a String, not the raw SDK result object.
     */
    public interface OnUploadListener {
        void onUploadSuccess(Object result);

        void onUploadFail();
    }

    /**
     * listener may be null, in which case the outcome is only logged and, on failure, toasted;
     * context is used only for that toast, while the SDK itself is built on the application
     * context.
     */
    public static void uploadHeadPic(Context context,String uploadFilePath, OnUploadListener listener) {
        Log.d("","uploadFilePath==="+uploadFilePath);
        String bucket = HttpConstant.bucket;
        String cosPath = FileUtil.getHeadPicFilePath();
        String srcPath = new File(uploadFilePath).toString();
        // Credential lifetime in seconds for ShortTimeCredentialProvider, so request signatures
        // stay valid for five minutes.
        long tmpSecretTime = 300;

        ShortTimeCredentialProvider credentialProvider = new ShortTimeCredentialProvider(
                HttpConstant.tmpSecretId,
                HttpConstant.tmpSecretKey, tmpSecretTime);
        String region = "ap-nanjing";
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(region)
                .isHttps(true) // 使用 HTTPS 请求
                .builder();

        CosXmlService cosXmlService = new CosXmlService(APP.getAppContext(), serviceConfig, credentialProvider);

        TransferConfig transferConfig = new TransferConfig.Builder().build();

        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);

        // The last argument is the upload id; passing null starts a fresh upload instead of
        // resuming an earlier multipart one.
        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucket, cosPath, srcPath, null);

        // Percent is 100 * progress / max in long arithmetic before the int cast, so multiplying
        // first avoids integer division truncating to 0; for example 512 of 2048 bytes gives 51200
        // / 2048 = 25.
        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long progress, long max) {
                //根据上传进度和总数计算当前进度
                int curProgress = (int) (100 * progress / max);
                Log.d("","上传中 "+curProgress+"%");
            }
        });

        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                // The cast relies on an upload task delivering a COSXMLUploadTaskResult, whose
                // accessUrl is the address of the stored object.
                COSXMLUploadTask.COSXMLUploadTaskResult result = (COSXMLUploadTask.COSXMLUploadTaskResult) cosXmlResult;
                String accessUrl = result.accessUrl;
                Log.d("tmpdev", "onSuccess===" + accessUrl);
                if(listener != null){
                    listener.onUploadSuccess(accessUrl);
                }
            }

            @Override
            public void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException e, CosXmlServiceException e1) {
                // The client exception is printed when present, otherwise the service exception;
                // in both cases the user then sees the same short failure toast.
                if (e != null) {
                    e.printStackTrace();
                } else {
                    e1.printStackTrace();
                }
                ToastUtils.getInstance().showShortToast(context,"网络异常，上传失败！");
                if(listener != null){
                    listener.onUploadFail();
                }
            }
        });

        cosxmlUploadTask.setTransferStateListener(state -> {});
    }

    public interface GetUploadId{
        void returnUploadId(List<String> result);
    }
}
