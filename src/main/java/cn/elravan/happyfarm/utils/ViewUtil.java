/*
 * Debounces clicks app-wide with one shared timestamp: any call within 1000 ms of the last
 * accepted call counts as fast.
 */
package cn.elravan.happyfarm.utils;

public class ViewUtil {
    private static long lastClickTime;

    public static synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        if ( time - lastClickTime < 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
