/*
 * Reports whether an activity class is the base of one of up to ten running tasks, by resolving
 * the class to a component and comparing it with each task's base activity.
 */
package cn.elravan.happyfarm.out;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public class ViewUtils {

    public static boolean isLaunchedActivity(Context context,
                                             Class<?> cls) {
        try {
            Intent intent = new Intent(context,
                    cls);
            ComponentName cmpName = intent
                    .resolveActivity(context.getPackageManager());
            boolean flag = false;

            // A class the package manager cannot resolve counts as not launched.
            if (cmpName != null) {
                ActivityManager am = (ActivityManager) context
                        .getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningTaskInfo> taskInfoList = am
                        .getRunningTasks(10);
                for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
                    if (taskInfo.baseActivity.equals(cmpName)) {
                        flag = true;
                        break;
                    }
                }
            }
            return flag;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

}
