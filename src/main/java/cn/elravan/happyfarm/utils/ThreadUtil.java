package cn.elravan.happyfarm.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread, or posts it back to the main thread.
 */
public class ThreadUtil {

    /**
     * Background tasks share a cached pool: idle threads are reused and ended after 60 s.
     */
    private static final ExecutorService sExecutor = Executors.newCachedThreadPool();

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void runOnSubThread(Runnable runnable) {
        sExecutor.execute(runnable);
    }

    /**
     * Always posted, even from the main thread, so the task runs after the current message.
     */
    public static void runOnUiThread(Runnable runnable) {
        sMainHandler.post(runnable);
    }
}
