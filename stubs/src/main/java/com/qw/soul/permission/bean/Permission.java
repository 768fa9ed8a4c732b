// Stand-in for SoulPermission (not served: com.qw:soulpermission is JCenter only): one permission and its result.
package com.qw.soul.permission.bean;

import android.content.pm.PackageManager;

/**
 * A permission name with its grant result (PackageManager.PERMISSION_GRANTED or _DENIED).
 */
public class Permission {

    public final String permissionName;
    public final int grantResult;

    public Permission(String permissionName, int grantResult) {
        this.permissionName = permissionName;
        this.grantResult = grantResult;
    }

    public boolean isGranted() {
        return grantResult == PackageManager.PERMISSION_GRANTED;
    }
}
