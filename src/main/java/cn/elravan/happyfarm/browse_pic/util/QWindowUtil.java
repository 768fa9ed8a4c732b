/*
 * Reads the default display's metrics into a new DisplayMetrics on every call and returns one
 * dimension in pixels; QBitmapUtils divides the thumbnail width by getWindowWidth.
 */
package cn.elravan.happyfarm.browse_pic.util;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Window size of the picture browser in px.
 */
public class QWindowUtil {

    public static int getWindowWidth(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getWindowHeight(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }
}
