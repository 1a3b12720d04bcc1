/*
 * Bridges location permission requests into Compose and opens the app's system settings page. The
 * returned requester calls onGranted at once when a location permission is already held, and
 * otherwise launches the system dialog. The launcher callback re-checks through
 * LocationPermissions and, when access is still denied, uses the host Activity to tell a permanent
 * denial from an ordinary one.
 */
package com.bribelia.module_business_base.location

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * 提供在 Compose 中使用定位权限的便捷 Effect：
 * - rememberLocationPermissionRequester: 返回一个权限请求函数，并根据结果回调
 */

/**
 * 向上查找 Compose 宿主上下文，获取 Activity 实例
 */
private fun findActivity(context: Context): Activity? {
    // Unwraps ContextWrapper layers one at a time until an Activity is met; a context that is not
    // a wrapper ends the loop with null.
    var ctx: Context? = context
    while (ctx is ContextWrapper) {
        if (ctx is Activity) return ctx
        ctx = ctx.baseContext
    }
    return null
}

@Composable
fun rememberLocationPermissionRequester(
    onGranted: () -> Unit,
    onDenied: () -> Unit,
    onPermanentlyDenied: () -> Unit = {}
): () -> Unit {
    val context = LocalContext.current

    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        if (LocationPermissions.hasGranted(context)) {
            onGranted()
        } else {
            val activity = findActivity(context)
            // The rationale check needs an Activity, so when none is found the denial is reported
            // as ordinary.
            if (activity != null && LocationPermissions.isPermanentlyDenied(activity)) {
                onPermanentlyDenied()
            } else {
                onDenied()
            }
        }
    }

    return remember(context, onGranted, launcher) {
        {
            if (LocationPermissions.hasGranted(context)) {
                onGranted()
            } else {
                launcher.launch(LocationPermissions.required())
            }
        }
    }
}

/**
 * 跳转到应用详情页，引导用户手动开启权限
 */
fun launchAppDetailsSettings(context: Context) {
    try {
        val uri = Uri.fromParts("package", context.packageName, null)
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri).apply {
            // The flag lets a non-Activity context start the settings screen.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
