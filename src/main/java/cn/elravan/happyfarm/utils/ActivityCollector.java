/*
 * Keeps a process-wide, ordered list of activities. The list lets the app find the oldest or
 * newest activity, check by class name whether one is open, and finish them all. The list is
 * created lazily by the first addActivity, so every query and finish method treats a null list as
 * empty. reLogin uses the newest activity to show a logout dialog whose confirm button clears
 * login state and opens LoginActivity.
 */
package cn.elravan.happyfarm.utils;

import android.app.Activity;
import android.content.Intent;

import cn.elravan.happyfarm.ui.activity.main.LoginActivity;
import cn.elravan.happyfarm.ui.activity.main.MainActivity;
import cn.elravan.happyfarm.widget.CommonLogoutDialog;

import java.util.ArrayList;

public class ActivityCollector {
    private static final String TAG = "ActivityCollector";
    /**
     * Singleton instance, created on the first call to the synchronized getInstance.
     */
    private static ActivityCollector activityCollector;

    /**
     * Kept in addActivity order: index 0 is the oldest entry and the last index is the newest.
     */
    private ArrayList<Activity> allActivities;

    public synchronized static ActivityCollector getInstance() {
        if (activityCollector == null) {
            activityCollector = new ActivityCollector();
        }
        return activityCollector;
    }

    public void addActivity(Activity activity) {
        if (allActivities == null) {
            allActivities = new ArrayList<Activity>();
        }
        allActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        if (allActivities != null) {
            allActivities.remove(activity);
        }
    }

    /**
     * Matches by substring of getLocalClassName, so "Login" matches any tracked activity whose
     * local class name contains that text.
     */
    public boolean isTheActivityExist(String name) {
        if (allActivities != null && allActivities.size() > 0) {
            for (int i = 0; i < allActivities.size(); i++) {
                if (allActivities.get(i).getLocalClassName().contains(name)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public void exitApp() {
        if (allActivities != null) {
            synchronized (allActivities) {
                // finish only requests teardown; entries stay in the list until removeActivity is
                // called for them.
                for (Activity activity : allActivities) {
                    activity.finish();
                }
            }
        }
    }

    public void forceExitApp() {
        if (allActivities != null) {
            synchronized (allActivities) {
                for (Activity activity : allActivities) {
                    activity.finish();
                }
            }
        }
        // After the finish requests, the process is killed and the JVM exited, so no code after
        // this call runs.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    public Activity getTaskBottomActivity() {
        if (allActivities != null && allActivities.size() > 0) {
            return allActivities.get(0);
        }
        return null;
    }

    public Activity getTaskTopActivity() {
        if (allActivities != null && allActivities.size() > 0) {
            return allActivities.get(allActivities.size() - 1);
        }
        return null;
    }

    /**
     * Finishes every tracked activity in the same way as exitApp; the list itself is not cleared
     * here.
     */
    public void removeAllActivity() {
        if (allActivities != null) {
            synchronized (allActivities) {
                for (Activity activity : allActivities) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * Also finishes every tracked activity, including the newest, in the same way as exitApp.
     */
    public void removeAllBottomActivity() {
        if (allActivities != null) {
            synchronized (allActivities) {
                for (Activity activity : allActivities) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * The dialog is attached to the newest tracked activity at the time of the call and always
     * shows its fixed re-login message.
     */
    public void reLogin(String tip) {
        Activity taskTopActivity = getTaskTopActivity();
        CommonLogoutDialog simpleRemindDialog = new CommonLogoutDialog(taskTopActivity, "您的账号已在新设备登录，请重新登录");
        simpleRemindDialog.setOnCommonSimpleRemindDialogListener(new CommonLogoutDialog.OnCommonSimpleRemindDialogListener() {
            @Override
            public void onRightClick() {
                // Events and cache clearing run only while the captured activity is still alive,
                // but LoginActivity is started either way.
                if (taskTopActivity != null && !taskTopActivity.isFinishing() && !taskTopActivity.isDestroyed()) {
                    /** 发送事件切换页面、关闭首页，并清理登录缓存 */
                    AppUtils.getInstance().sendUpdateDataEvent(AppUtils.EVENT_UPDATE_SELECT_FRAGMENT);
                    AppUtils.getInstance().sendFinishActivityEvent(MainActivity.class.getSimpleName());
                    AppUtils.getInstance().logoutClearCache();
                }
                Intent intent = new Intent(taskTopActivity, LoginActivity.class);
                taskTopActivity.startActivity(intent);
            }
        });
        simpleRemindDialog.show();
    }

}
