// Stand-in for Umeng common SDK's UMUtils: the served AAR cannot run here (VerifyError); the app runs in one process.
package com.umeng.commonsdk.utils;

import android.content.Context;

public class UMUtils {
    public static boolean isMainProgress(Context context) {
        return true;
    }
}
