package cn.elravan.happyfarm.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import cn.elravan.happyfarm.R;

/**
 * One dialog shared by the whole app. It stays bound to the context of the show call that created
 * it until hide clears it or a later show replaces it.
 */
public class ProgressDialogUtils {
    private static MySimpleProgressDialog sSimpleDialog;

    /**
     * 显示 加载对话框
     */
    public static void showSimpleDialog(Context context) {
        // A dialog still showing for a live activity is reused; otherwise a new one is built
        // for this context.
        if (sSimpleDialog == null || !sSimpleDialog.isShowing() || isDialogActivityGone()) {
            sSimpleDialog = new MySimpleProgressDialog(context, R.style.DialogSimple);
        }

        if (sSimpleDialog != null && !sSimpleDialog.isShowing()) {
            // 该context可能已经被销毁，判断如果是Activity则看是否已经被销毁
            Context deferredDialogContext = ((ContextWrapper) sSimpleDialog.getContext()).getBaseContext();

            if (deferredDialogContext instanceof Activity) {
                Activity deferredDialogActivity = (Activity) deferredDialogContext;
                // Showing a dialog for a finishing or destroyed activity throws a bad-token error,
                // so show is skipped in that case.
                if (!deferredDialogActivity.isFinishing() && !deferredDialogActivity.isDestroyed()) {
                    // 当前dialog所在的activity没有被销毁才弹出对话框
                    sSimpleDialog.show();
                }
            } else {
                // dialog不是被Activity所持则正常弹出
                sSimpleDialog.show();
            }
        }
    }

    private static boolean isDialogActivityGone() {
        Context base = ((ContextWrapper) sSimpleDialog.getContext()).getBaseContext();
        return base instanceof Activity
                && (((Activity) base).isFinishing() || ((Activity) base).isDestroyed());
    }

    /**
     * 隐藏 加载对话框
     */
    public static void hintSimpleLoadingDialog() {
        if (sSimpleDialog != null && sSimpleDialog.isShowing()) {
            // 该context可能已经被销毁，判断如果是Activity则看是否已经被销毁
            Context deferredDialogContext = ((ContextWrapper) sSimpleDialog.getContext()).getBaseContext();

            if (deferredDialogContext instanceof Activity) {
                Activity deferredDialogActivity = (Activity) deferredDialogContext;
                if (!deferredDialogActivity.isFinishing() && !deferredDialogActivity.isDestroyed()) {
                    // 当前dialog所在的activity没有被销毁才隐藏对话框
                    sSimpleDialog.dismiss();
                }
            } else {
                // dialog不是被Activity所持则正常隐藏
                sSimpleDialog.dismiss();
            }

            // Cleared even when dismiss was skipped, so the next show builds a new dialog bound to
            // the new context.
            sSimpleDialog = null;
        }
    }

}
