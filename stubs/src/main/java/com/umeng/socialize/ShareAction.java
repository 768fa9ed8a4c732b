// Stand-in for Umeng share's ShareAction: the share SDK is not served; a share is only recorded and reported as done.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * share() keeps this action as the last shared one (getLastShared()) and reports onStart to the
 * callback at once and onResult afterwards on the main thread, as a share that returns from the
 * other app does.
 */
public class ShareAction {
    private static volatile ShareAction lastShared;

    private UMWeb media;
    private String text;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        lastShared = this;
        if (callback != null) {
            UMShareListener listener = callback;
            listener.onStart(platform);
            new Handler(Looper.getMainLooper()).post(() -> listener.onResult(platform));
        }
    }

    public static ShareAction getLastShared() {
        return lastShared;
    }

    public UMWeb getMedia() {
        return media;
    }

    public String getText() {
        return text;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }
}
