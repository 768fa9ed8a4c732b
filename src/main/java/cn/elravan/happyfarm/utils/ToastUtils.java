package cn.elravan.happyfarm.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts for the whole app. A toast asked for off the main thread is posted to it.
 */
public class ToastUtils {

    private static final ToastUtils sInstance = new ToastUtils();

    private ToastUtils() {
    }

    public static ToastUtils getInstance() {
        return sInstance;
    }

    public void showShortToast(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public void showLongToast(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    private void show(Context context, String msg, int duration) {
        // The application context keeps a toast from holding a finished activity.
        Context appContext = context.getApplicationContext();
        if (ThreadUtil.isMainThread()) {
            Toast.makeText(appContext, msg, duration).show();
        } else {
            ThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(appContext, msg, duration).show();
                }
            });
        }
    }
}
