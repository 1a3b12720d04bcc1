/*
 * Maps Flutter permission names to Android runtime permissions and asks the activity for those not
 * yet granted, under request code 1001. It logs the outcome when the result is forwarded to
 * onRequestPermissionsResult. requestPermissions returns as soon as the request is issued, so its
 * string answer ("success" or an "error: ..." code) says only whether a request could be made, not
 * what the user chose. Grant results are only logged; nothing here reports them back to Flutter.
 */
package eltetec.user.android.module_flutter.handler

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import eltetec.user.android.module_flutter_api.FlutterToNativeCallback
import timber.log.Timber

/**
 * 处理Flutter端调用app权限处理的Handler
 */
class AppPermissionHandler(private val activity: Activity?) : FlutterToNativeCallback {
    companion object {
        const val METHOD = "requestNativePermission" // app权限处理方法标识
        const val LOG_TAG = "RequestNativePermission"
        const val PARAM_PERMISSION_LIST = "permissions" // 权限列表参数
        /**
         * GxFlutterFragment forwards every permission result to this handler, so this code is what
         * separates this handler's own requests from others.
         */
        const val PERMISSION_REQUEST_CODE = 1001 // 权限请求码
        
        // 权限映射：Flutter 权限名 -> Android权限
        private val PERMISSION_MAP = mapOf(
            "microphone" to Manifest.permission.RECORD_AUDIO,
            "storage" to Manifest.permission.READ_EXTERNAL_STORAGE,
            "location" to Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    override fun onMethodCall(method: String, params: Map<String, Any?>?): Any? {
        Timber.tag(LOG_TAG).d("处理Flutter端调用app权限处理: $method, 参数: $params")
        return when (method) {
            METHOD -> requestPermissions(params)
            else -> null
        }
    }

    /**
     * 处理Flutter传递的权限列表
     * @param params 包含权限名字符串列表的参数
     */
    private fun requestPermissions(params: Map<String, Any?>?): Any? {
        try {
            if (params == null || activity == null) {
                Timber.tag(LOG_TAG).w("参数为空或Activity为空，无法请求权限")
                return "error: invalid_params"
            }

            // 解析权限列表
            val permissionList = params[PARAM_PERMISSION_LIST] as? List<*> ?: emptyList<String>()
            val wechatPermissions = permissionList.filterIsInstance<String>()
            
            if (wechatPermissions.isEmpty()) {
                Timber.tag(LOG_TAG).w("权限列表为空")
                return "error: empty_permissions"
            }

            // 将Flutter传递的权限名映射为Android权限
            val androidPermissions = wechatPermissions.mapNotNull {
                // Unknown names are logged and dropped while duplicates are kept, so
                // ["microphone", "camera"] maps to [RECORD_AUDIO]. If every name is unknown, the
                // call answers error: no_valid_permissions.
                PERMISSION_MAP[it].also { permission ->
                    if (permission != null) {
                        Timber.tag(LOG_TAG).d("权限映射: $it -> $permission")
                    } else {
                        Timber.tag(LOG_TAG).w("未知的权限类型: $it")
                    }
                }
            }
            
            if (androidPermissions.isEmpty()) {
                Timber.tag(LOG_TAG).w("没有有效的权限需要请求")
                return "error: no_valid_permissions"
            }

            var finalAndroidPermissions = androidPermissions

            // 检查是否包含麦克风权限，如果包含则根据版本处理
            if (androidPermissions.contains(Manifest.permission.RECORD_AUDIO)) {
                // On API 31 and above, a microphone request also asks for BLUETOOTH_CONNECT, so
                // ["microphone"] on API 33 requests RECORD_AUDIO and BLUETOOTH_CONNECT.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // Android 12+ (API 31+) 包含麦克风权限时，添加蓝牙连接权限
                    if (!androidPermissions.contains(Manifest.permission.BLUETOOTH_CONNECT)) {
                        val extraPermissions = androidPermissions.toMutableList()
                        extraPermissions.add(Manifest.permission.BLUETOOTH_CONNECT)
                        finalAndroidPermissions = extraPermissions
                        Timber.tag(LOG_TAG).d("Android 12+ 检测到 microphone 权限，自动添加蓝牙权限: ${Manifest.permission.BLUETOOTH_CONNECT}")
                    }
                } else {
                    // Android 11- (API 30-) 情况下，只要求音频权限
                    Timber.tag(LOG_TAG).d("Android 版本 < 12，仅请求音频权限")
                }
            }

            // 检查并请求权限
            requestMissingPermissions(activity, finalAndroidPermissions.toTypedArray())

            return "success"
        } catch (e: Exception) {
            Timber.tag(LOG_TAG).e(e, "请求权限时发生异常")
            // The exception message may be null, which gives "error: null".
            return "error: ${e.message}"
        }
    }

    /**
     * 检查并请求缺失的权限
     */
    private fun requestMissingPermissions(activity: Activity, permissions: Array<String>) {
        val missingPermissions = mutableListOf<String>()

        // Only permissions not yet granted are requested, so the dialog lists just the missing
        // ones.
        for (permission in permissions) {
            val granted = ContextCompat.checkSelfPermission(activity, permission) ==
                    PackageManager.PERMISSION_GRANTED
            
            if (granted) {
                Timber.tag(LOG_TAG).d("权限已授予: $permission")
            } else {
                Timber.tag(LOG_TAG).d("需要请求权限: $permission")
                missingPermissions.add(permission)
            }
        }

        // When nothing is missing, no request is made and no result callback follows.
        if (missingPermissions.isEmpty()) {
            Timber.tag(LOG_TAG).d("所有权限已授予，无需请求")
            return
        }

        ActivityCompat.requestPermissions(
            activity,
            missingPermissions.toTypedArray(),
            PERMISSION_REQUEST_CODE
        )
        Timber.tag(LOG_TAG).d("已请求权限: ${missingPermissions.joinToString()}")
    }

    /**
     * 权限请求结果回调
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode != PERMISSION_REQUEST_CODE) {
            return
        }

        val grantedPermissions = mutableListOf<String>()
        val deniedPermissions = mutableListOf<String>()

        // Entries past the end of grantResults are skipped. Empty arrays leave both lists empty
        // and take the all-granted log branch.
        permissions.forEachIndexed { index, permission ->
            if (index < grantResults.size) {
                if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                    grantedPermissions.add(permission)
                    Timber.tag(LOG_TAG).d("权限已授予: $permission")
                } else {
                    deniedPermissions.add(permission)
                    // A denial with no rationale to show is logged as permanent. With no activity,
                    // the rationale check defaults to false, so every denial is logged that way.
                    val shouldShowRationale = activity?.let {
                        ActivityCompat.shouldShowRequestPermissionRationale(it, permission)
                    } ?: false
                    Timber.tag(LOG_TAG).w("权限被拒绝: $permission, 是否永久拒绝: ${!shouldShowRationale}")
                }
            }
        }

        if (deniedPermissions.isEmpty()) {
            Timber.tag(LOG_TAG).d("所有权限已授予: $grantedPermissions")
        } else {
            Timber.tag(LOG_TAG).w("部分权限被拒绝: $deniedPermissions")
        }
    }
}
