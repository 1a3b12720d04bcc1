/*
 * Checks location permission state: hasGranted treats either fine or coarse access as enough, and
 * isPermanentlyDenied builds on it, reading the rationale flags for the same pair that required
 * hands to the request launcher.
 */
package com.bribelia.module_business_base.location

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * 定位权限检查工具
 */
object LocationPermissions {
    fun required(): Array<String> = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    fun hasGranted(context: Context): Boolean {
        return required().any { perm ->
            ContextCompat.checkSelfPermission(context, perm) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * The rationale flags are also false before the first request, so this result is meaningful
     * only after a request has been made and refused.
     */
    fun isPermanentlyDenied(activity: Activity): Boolean {
        // 若已授权，不是永久拒绝
        if (hasGranted(activity)) return false
        // 对所有请求的权限进行判定：
        // 首次拒绝但未选“不再询问”时，为 true；
        // 一旦系统检测到“不再询问”，后续返回为 false，且权限未授予。
        val anyShouldShow = required().any { perm ->
            activity.shouldShowRequestPermissionRationale(perm)
        }
        // 若没有任何权限表现需要解释，则认为是永久拒绝
        return !anyShouldShow
    }
}
