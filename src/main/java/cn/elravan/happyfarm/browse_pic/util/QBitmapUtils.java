package cn.elravan.happyfarm.browse_pic.util;

import android.app.Activity;

import cn.elravan.happyfarm.browse_pic.bean.PictureSizeBean;

/**
 * Picture size helpers of the picture browser.
 */
public class QBitmapUtils {

    /**
     * 点击的小图相对全屏大图的缩放比例：小图宽度 / 窗口宽度。The browser shows the picture at
     * window width, so this is the scale it starts from when zooming out of the thumbnail (0 for a
     * thumbnail of no size, e.g. the screen centre used when no view was given).
     */
    public static float getCurrentPicOriginalScale(Activity activity, PictureSizeBean sizeBean) {
        int windowWidth = QWindowUtil.getWindowWidth(activity);
        if (windowWidth == 0) {
            return 1f;
        }
        return (float) sizeBean.getWidth() / windowWidth;
    }
}
