/*
 * Handles the "logToNative" call from Flutter by writing the "log_info" argument to the debug log
 * under the FlutterNative tag, after passing it through format2JsonStr. Every path returns
 * "success", including null arguments, a missing key and a thrown exception.
 */
package eltetec.user.android.module_flutter.handler

import com.bribelia.module_base.util.format2JsonStr
import eltetec.user.android.module_flutter_api.FlutterToNativeCallback
import timber.log.Timber

/**
 * Flutter 日志消息处理器
 *
 * 处理 Flutter 端调用原生函数传递日志信息，并通过 Timber 打印
 */
class FlutterLogNativeHandler : FlutterToNativeCallback {

    companion object {
        const val TAG = "FlutterNative"

        // 处理的原生函数名
        const val METHOD = "logToNative"

        // 参数key
        const val PARAM_LOG_INFO = "log_info"
    }

    override fun onMethodCall(method: String, args: Map<String, Any?>?): Any? {
        Timber.tag(TAG).d("处理Flutter端调用远程埋点方法: $method, 参数: $args")

        return when (method) {
            METHOD -> handleLogInfo(args)
            else -> null
        }
    }

    fun handleLogInfo(args: Map<String, Any?>?): Any {
        if (args == null) {
            return "success"
        }

        // 提取日志信息并通过 Timber 打印
        return try {
            // Non-string values are logged in their toString form, and a missing key skips
            // logging.
            val logInfo = args[PARAM_LOG_INFO]?.toString()
            logInfo?.let {
                Timber.tag(TAG).d(it.format2JsonStr())
            }
            "success"
        } catch (e: Exception) {
            e.printStackTrace()
            "success"
        }
    }

}
