// Stand-in for XXPermissions' permission names (com.hjq.permissions): the Android permission strings
// that the app asks for by constant.
package com.hjq.permissions;

public final class Permission {
    public static final String CALL_PHONE = "android.permission.CALL_PHONE";

    private Permission() {
    }
}
