// Stand-in for CheckVersionLib (DownloadBuilder): the library is not served; the APK download is not made, so executeMission only records a failed download.
package com.allenliu.versionchecklib.v2.builder;

import android.content.Context;
import android.util.Log;

import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

public class DownloadBuilder {
    private final UIData uiData;
    private String downloadAPKPath;
    private boolean showNotification;
    private boolean forceRedownload;
    private boolean directDownload;
    private boolean showDownloadingDialog;
    private boolean showDownloadFailDialog;
    private ForceUpdateListener forceUpdateListener;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public DownloadBuilder setDownloadAPKPath(String path) {
        downloadAPKPath = path;
        return this;
    }

    public DownloadBuilder setShowNotification(boolean show) {
        showNotification = show;
        return this;
    }

    public DownloadBuilder setForceRedownload(boolean force) {
        forceRedownload = force;
        return this;
    }

    public DownloadBuilder setDirectDownload(boolean direct) {
        directDownload = direct;
        return this;
    }

    public DownloadBuilder setShowDownloadingDialog(boolean show) {
        showDownloadingDialog = show;
        return this;
    }

    public DownloadBuilder setShowDownloadFailDialog(boolean show) {
        showDownloadFailDialog = show;
        return this;
    }

    /** Kept; it would only be called when the user turns down a forced update, which cannot happen here. */
    public DownloadBuilder setForceUpdateListener(ForceUpdateListener listener) {
        forceUpdateListener = listener;
        return this;
    }

    /** The download fails at once: nothing is fetched or installed and no listener is called. */
    public void executeMission(Context context) {
        Log.w("DownloadBuilder", "download not available: " + uiData.getDownloadUrl());
    }
}
