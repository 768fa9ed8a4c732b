// Stand-in for SoulPermission (not served: com.qw:soulpermission is JCenter only): checks and requests runtime permissions.
package com.qw.soul.permission;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Granted permissions (ContextCompat.checkSelfPermission) are reported at once. Otherwise they
 * are requested through the activity-result registry of the resumed activity (tracked after
 * init) and the answer is reported; with no such (androidx) activity the refused ones are
 * reported as denied.
 */
public class SoulPermission {

    private static SoulPermission instance;

    private Application application;
    private Activity topActivity;
    private int requestCount;

    public static void init(Application application) {
        SoulPermission soulPermission = getInstance();
        soulPermission.application = application;
        application.registerActivityLifecycleCallbacks(soulPermission.activityTracker);
    }

    public static SoulPermission getInstance() {
        if (instance == null) {
            instance = new SoulPermission();
        }
        return instance;
    }

    public void checkAndRequestPermission(String permission, CheckRequestPermissionListener listener) {
        checkAndRequestPermissions(Permissions.build(permission), new CheckRequestPermissionsListener() {
            @Override
            public void onAllPermissionOk(Permission[] allPermissions) {
                listener.onPermissionOk(allPermissions[0]);
            }

            @Override
            public void onPermissionDenied(Permission[] refusedPermissions) {
                listener.onPermissionDenied(refusedPermissions[0]);
            }
        });
    }

    public void checkAndRequestPermissions(Permissions permissions, CheckRequestPermissionsListener listener) {
        Context context = topActivity != null ? topActivity : application;
        String[] names = permissions.getPermissionsString();
        int[] results = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            results[i] = ContextCompat.checkSelfPermission(context, names[i]);
        }
        Permission[] checked = toPermissions(names, results);
        boolean allGranted = true;
        for (Permission permission : checked) {
            allGranted &= permission.isGranted();
        }
        if (allGranted || !(topActivity instanceof ComponentActivity) || topActivity.isFinishing()) {
            report(checked, listener);
            return;
        }
        // All are asked again; the granted ones come back granted at once.
        ComponentActivity activity = (ComponentActivity) topActivity;
        ActivityResultLauncher<?>[] registered = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> launcher = activity.getActivityResultRegistry().register(
                "soul_permission_" + requestCount++, new ActivityResultContracts.RequestMultiplePermissions(), grants -> {
                    registered[0].unregister();
                    int[] granted = new int[names.length];
                    for (int i = 0; i < names.length; i++) {
                        granted[i] = Boolean.TRUE.equals(grants.get(names[i]))
                                ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
                    }
                    report(toPermissions(names, granted), listener);
                });
        registered[0] = launcher;
        launcher.launch(names);
    }

    private static Permission[] toPermissions(String[] names, int[] results) {
        Permission[] permissions = new Permission[names.length];
        for (int i = 0; i < names.length; i++) {
            permissions[i] = new Permission(names[i], results[i]);
        }
        return permissions;
    }

    /** onAllPermissionOk when all are granted, else onPermissionDenied with the refused ones. */
    private static void report(Permission[] permissions, CheckRequestPermissionsListener listener) {
        List<Permission> refused = new ArrayList<>();
        for (Permission permission : permissions) {
            if (!permission.isGranted()) {
                refused.add(permission);
            }
        }
        if (refused.isEmpty()) {
            listener.onAllPermissionOk(permissions);
        } else {
            listener.onPermissionDenied(refused.toArray(new Permission[0]));
        }
    }

    private final Application.ActivityLifecycleCallbacks activityTracker = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            topActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (topActivity == activity) {
                topActivity = null;
            }
        }
    };
}
