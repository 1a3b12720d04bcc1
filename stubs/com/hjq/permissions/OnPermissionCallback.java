// Stand-in for XXPermissions' result callback (com.hjq.permissions): told which permissions were
// granted (and whether all were) and which were denied (and whether the user said not to ask again).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
