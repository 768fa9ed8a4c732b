// Stand-in for StatusBarCompat (not served: com.githang:status-bar-compat is JCenter only): colours the status bar.
package com.githang.statusbar;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Sets the window's status bar colour and whether its icons are dark (light status bar).
 */
public class StatusBarCompat {

    public static void setStatusBarColor(Activity activity, int statusColor, boolean lightStatusBar) {
        setStatusBarColor(activity.getWindow(), statusColor, lightStatusBar);
    }

    public static void setStatusBarColor(Window window, int statusColor, boolean lightStatusBar) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusColor);
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (lightStatusBar) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
