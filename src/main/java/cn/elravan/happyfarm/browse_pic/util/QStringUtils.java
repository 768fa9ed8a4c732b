package cn.elravan.happyfarm.browse_pic.util;

import java.util.Locale;

/**
 * String helpers of the picture browser.
 */
public class QStringUtils {

    /**
     * 黑色半透明背景色：alpha 0~1 转为 "#xx000000"（xx 为透明度的两位十六进制），
     * e.g. 1 gives "#ff000000", 0.5 gives "#7f000000", 0 gives "#00000000".
     */
    public static String getBlackAlphaBg(float alpha) {
        int value = (int) (Math.max(0f, Math.min(1f, alpha)) * 255);
        return String.format(Locale.US, "#%02x000000", value);
    }
}
