/*
 * Handles the "shareToNative" call from Flutter. It reads the "share_info" argument as JSON,
 * parses it into a FlutterShareInfo and posts it on the default EventBus as a FlutterShareEvent,
 * leaving the sharing itself to native subscribers. Flutter always gets "success" back.
 */
package eltetec.user.android.module_flutter.handler

import com.google.gson.Gson
import eltetec.user.android.module_flutter.event.FlutterShareEvent
import eltetec.user.android.module_flutter.model.FlutterShareInfo
import eltetec.user.android.module_flutter_api.FlutterToNativeCallback
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * App 分享消息处理器
 *
 * 处理 Flutter 端调用原生函数传递分享信息
 */
class AppShareHandler : FlutterToNativeCallback {

    companion object {
        const val TAG = "AppShareHandler"

        // 处理的原生函数名
        const val METHOD = "shareToNative"

        // 参数key
        const val PARAM_SHARE_INFO = "share_info"
    }

    override fun onMethodCall(method: String, args: Map<String, Any?>?): Any? {
        Timber.tag(TAG).d("处理Flutter端调用app分享方法: $method, 参数: $args")

        return when (method) {
            METHOD -> handleShareInfo(args)
            else -> null
        }
    }

    fun handleShareInfo(args: Map<String, Any?>?): Any {
        if (args == null) {
            // A missing argument map posts nothing but still reports success.
            return "success"
        }

        // 提取分享信息
        return try {
            val shareInfo = args[PARAM_SHARE_INFO]?.toString()
            shareInfo?.let {

                // Malformed JSON throws into the catch below and is swallowed, so the caller
                // cannot tell a bad payload from a good one.
                val shareInfoModel = Gson().fromJson(it, FlutterShareInfo::class.java)

                EventBus.getDefault().post(FlutterShareEvent(shareInfoModel))
            }
            "success"
        } catch (e: Exception) {
            e.printStackTrace()
            "success"
        }
    }

}
