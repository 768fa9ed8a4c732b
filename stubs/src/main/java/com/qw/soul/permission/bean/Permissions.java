// Stand-in for SoulPermission (not served: com.qw:soulpermission is JCenter only): a set of permission names to request.
package com.qw.soul.permission.bean;

/**
 * The permission names of one check-and-request call.
 */
public class Permissions {

    private final String[] permissionNames;

    private Permissions(String[] permissionNames) {
        this.permissionNames = permissionNames;
    }

    public static Permissions build(String... permissions) {
        return new Permissions(permissions);
    }

    public String[] getPermissionsString() {
        return permissionNames;
    }
}
