package com.bribelia.module_business_base.widget

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback

/**
 * Tells the user why the app asks before the system asks: the reason in a dialog, the system
 * request on "allow", a denial (not permanent) on "cancel".
 */
class PermissionInterceptor(private val reason: String) : IPermissionInterceptor {

    override fun launchPermissionRequest(
        activity: Activity,
        permissions: List<String>,
        callback: OnPermissionCallback?,
        request: Runnable
    ) {
        AlertDialog.Builder(activity)
            .setMessage(reason)
            .setCancelable(false)
            .setPositiveButton("允许") { _, _ -> request.run() }
            .setNegativeButton("取消") { _, _ -> callback?.onDenied(permissions, false) }
            .show()
    }
}
