package cn.elravan.happyfarm.utils;

import android.content.Context;

public class CommonUtil {

    /**
     * dp to px, rounded to the nearest pixel. A WebView's content height is in dp, so it is
     * converted with this before it is set as a layout height.
     */
    public static int dp2px(Context context, int dp) {
        return DensityUtil.dip2px(context, dp);
    }
}
