package cn.elravan.happyfarm.utils;

import android.content.Context;

public class ScreenUtil {

    /**
     * Height in px of the system status bar, 0 when the system does not define it. Screens size
     * their status bar filler with it, because the base activities draw under the status bar.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
