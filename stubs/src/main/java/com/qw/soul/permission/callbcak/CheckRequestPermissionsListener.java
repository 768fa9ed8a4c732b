// Stand-in for SoulPermission (not served: com.qw:soulpermission is JCenter only): result of several permissions.
package com.qw.soul.permission.callbcak;

import com.qw.soul.permission.bean.Permission;

public interface CheckRequestPermissionsListener {
    /** Every permission is granted. */
    void onAllPermissionOk(Permission[] allPermissions);

    /** At least one is refused; only the refused ones are passed. */
    void onPermissionDenied(Permission[] refusedPermissions);
}
