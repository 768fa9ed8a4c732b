/*
 * Wraps the com.umeng social SDK in one process-wide instance that shares web pages or plain text
 * to a chosen platform and runs a WeChat login. Each share action registers this instance as the
 * SDK callback, so share outcomes arrive in onStart, onResult, onError and onCancel, and only a
 * successful result is passed on to the registered OnShareHandleResultListener. Login results go
 * through an anonymous UMAuthListener that forwards every outcome to OnAuthLoginResultListener.
 * Listeners live in fields of the single instance, so every caller shares them and a later setter
 * call replaces the earlier listener; set them before starting the action.
 */
package cn.elravan.happyfarm.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Log;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.entity.ShareInfoBean;
import cn.elravan.happyfarm.http.UploadH5ShareModel;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ShareUtils implements UMShareListener {

    private static final String TAG = "ShareUtils";
    public static final String PACKAGE_WECHAT = "com.tencent.mm";
    public static final String PACKAGE_MOBILE_QQ = "com.tencent.mobileqq";

    private OnShareHandleResultListener onShareHandleResultListener;
    private OnAuthLoginResultListener onAuthLoginResultListener;
    private OnDownloadShareContentListener onDownloadShareContentListener;

    /**
     * Holder idiom: the JVM initializes this nested class, and so creates the instance, only on
     * the first getInstance call, and class initialization makes that creation thread-safe.
     */
    private static class ShareUtilsHolder {
        private static final ShareUtils instance = new ShareUtils();
    }

    public static ShareUtils getInstance() {
        return ShareUtilsHolder.instance;
    }

    /**
     * 判断是否安装指定包名的应用
     */
    public boolean isInstallApp(Context context, String packageName) {
        // Flag 0 asks for plain PackageInfo entries; the loop answers true on the first exact
        // package-name match and false when the list is null or nothing matches. A null
        // packageName throws at equals because it is the receiver.
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                if (packageName.equals(packageInfos.get(i).packageName)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 分享网页
     */
    public void shareWebPage(Activity activity, SHARE_MEDIA shareMedia, ShareInfoBean shareInfoBean) {
        UMImage thumb;
        // A null or empty thumb URL falls back to the bundled app icon, so the web card always
        // carries an image.
        if (shareInfoBean.getThumb() == null || shareInfoBean.getThumb().length() <= 0) {
            thumb = new UMImage(activity, R.mipmap.app_icon);
        } else {
            thumb = new UMImage(activity, shareInfoBean.getThumb());
        }
        String webUrl = shareInfoBean.getWebUrl();
        UMWeb umWeb = new UMWeb(webUrl);
        umWeb.setTitle(shareInfoBean.getTitle());
        umWeb.setDescription(shareInfoBean.getDesc());
        umWeb.setThumb(thumb);
        // Passing this as the callback routes the outcome to onStart, onResult, onError and
        // onCancel below.
        new ShareAction(activity).withMedia(umWeb).setPlatform(shareMedia).setCallback(this).share();
        // Issued right after share() rather than from onResult, so it does not depend on whether
        // the share later succeeds, fails or is cancelled.
        new UploadH5ShareModel().uploadH5Share();
    }

    /**
     * 分享文本
     */
    public void shareText(Activity activity, SHARE_MEDIA shareMedia, String shareText) {
        // A null, finishing or destroyed activity makes the call return silently without sharing.
        if (activity == null || activity.isDestroyed() || activity.isFinishing())
            return;
        UMImage image = new UMImage(activity, R.mipmap.app_icon);
        if (Objects.equals(image, null)) {
            return;
        }
        // Platform, text and this callback are all set on the action before share() fires.
        ShareAction shareAction = new ShareAction(activity);
        shareAction.setPlatform(shareMedia);
        shareAction.withText(shareText);
        shareAction.setCallback(this);
        shareAction.share();
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        Log.d(TAG, "===onShareStart: ");

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        Log.d(TAG, "===onResult: ");
        // Only a successful result reaches the outside listener; errors and cancels are just
        // logged.
        if (onShareHandleResultListener != null)
            onShareHandleResultListener.onShareResult();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        if (throwable != null)
            Log.d(TAG, "===shareError: " + throwable.getMessage());
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        Log.d(TAG, "===onShareCancel: ");
    }

    /**
     * 分享返回的结果
     */
    public interface OnShareHandleResultListener {
        /**
         * 分享结果
         */
        void onShareResult();
    }

    /**
     * 设置分享结果监听
     */
    public void setOnShareHandleResultListener(OnShareHandleResultListener onShareHandleResultListener) {
        // Replaces any earlier listener; passing null stops forwarding, since onResult checks for
        // null.
        this.onShareHandleResultListener = onShareHandleResultListener;
    }

    /**
     * 微信登录
     */
    public void startWechatLogin(Activity activity) {
        if (activity == null) return;
        if (activity.isFinishing() || activity.isDestroyed()) return;
        UMShareAPI umShareAPI = UMShareAPI.get(activity);
        UMShareConfig config = new UMShareConfig();
        // Asks the SDK to authorize as part of fetching the user info, and applies that setting
        // before getPlatformInfo is called.
        config.isNeedAuthOnGetUserInfo(true);
        umShareAPI.setShareConfig(config);
        // The listener field is read when each callback fires, not when login starts, so whichever
        // listener is set at that moment gets the result; with none set, the result is dropped.
        umShareAPI.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                if (onAuthLoginResultListener != null)
                    onAuthLoginResultListener.onAuthComplete(share_media, i, map);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                if (onAuthLoginResultListener != null)
                    onAuthLoginResultListener.onAuthError(share_media, i, throwable);
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                if (onAuthLoginResultListener != null)
                    onAuthLoginResultListener.onAuthCancel(share_media, i);
            }
        });
    }

    /**
     * 微信登录返回的结果
     */
    public interface OnAuthLoginResultListener {
        /**
         * 登录成功
         */
        void onAuthComplete(SHARE_MEDIA share_media, int i, Map<String, String> map);

        /**
         * 登录错误
         */
        void onAuthError(SHARE_MEDIA share_media, int i, Throwable throwable);

        /**
         * 取消登录
         */
        void onAuthCancel(SHARE_MEDIA share_media, int i);
    }

    /**
     * 设置登录结果监听
     */
    public void setOnAuthLoginResultListener(OnAuthLoginResultListener onAuthLoginResultListener) {
        this.onAuthLoginResultListener = onAuthLoginResultListener;
    }

    public void setOnDownloadShareContentListener(OnDownloadShareContentListener onDownloadShareContentListener) {
        this.onDownloadShareContentListener = onDownloadShareContentListener;
    }

    public interface OnDownloadShareContentListener {
        void onShareContent(String content);
    }

    public static final int SHARE_PERSON = 1;
    public static final int SHARE_STALL = 2;
    public static final int SHARE_SOCIETY_MONITOR = 3;
    public static final int SHARE_SOCIETY_MEMBER = 4;
}
