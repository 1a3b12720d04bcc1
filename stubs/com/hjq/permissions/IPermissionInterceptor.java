// Stand-in for XXPermissions' request interceptor (com.hjq.permissions): lets the app explain a
// request before the system asks. launchPermissionRequest gets the permissions still to ask for and
// runs request to go on (or tells callback onDenied to give up); finishPermissionRequest follows the
// answer.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface IPermissionInterceptor {
    default void launchPermissionRequest(Activity activity, List<String> permissions,
            OnPermissionCallback callback, Runnable request) {
        request.run();
    }

    default void finishPermissionRequest(Activity activity, List<String> permissions) {
    }
}
