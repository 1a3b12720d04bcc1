/*
 * Receives Flutter's callAppBuryMethod call and forwards the event id, type, name and parsed
 * attribute map to AppFlutterStatistics.uploadFlutterEvent. Any other method name yields null. The
 * handled method always answers "success", whether the event was uploaded, skipped or failed.
 */
package eltetec.user.android.module_flutter.handler

import com.bribelia.module_func_statistics.version.AppFlutterStatistics
import eltetec.user.android.module_flutter_api.FlutterToNativeCallback
import org.json.JSONObject
import timber.log.Timber

/**
 * 处理Flutter端调用app埋点的Handler
 */
class AppBuryHandler : FlutterToNativeCallback {
    companion object {
        const val METHOD = "callAppBuryMethod" // app埋点方法标识
        const val LOG_TAG = "AppBuryHandler"
        const val PARAM_EVENT_ID = "event_id"     // 事件ID
        const val PARAM_EVENT_NAME = "event_name" // 事件名称
        const val PARAM_EVENT_ATTRIBUTES = "event_attributes" // 事件属性字符串
        const val PARAM_EVENT_TYPE = "event_type"  // 事件类型
    }

    override fun onMethodCall(method: String, params: Map<String, Any?>?): Any? {
        Timber.tag(LOG_TAG).d("处理Flutter端调用远程埋点方法: $method, 参数: $params")

        return when (method) {
            METHOD -> uploadEvent(params)
            else -> null
        }
    }

    /**
     * 上传埋点事件
     */
    private fun uploadEvent(params: Map<String, Any?>?): Any? {
        if (params == null) {
            return "success"
        }

        try {
            // event_id is required: without it nothing is uploaded. Values are stringified, so an
            // event_id of 12 becomes "12". A missing type or name falls back to the fixed strings
            // flutter_event_type and flutter_event_name.
            val eventId = params[PARAM_EVENT_ID]?.toString() ?: return "success"
            val eventType = params[PARAM_EVENT_TYPE]?.toString() ?: "flutter_event_type"
            val eventName = params[PARAM_EVENT_NAME]?.toString() ?: "flutter_event_name"
            val eventAttributesString = params[PARAM_EVENT_ATTRIBUTES]?.toString()
            
            // 将字符串解析为Map
            val eventAttributes = if (!eventAttributesString.isNullOrEmpty()) {
                parseAttributes(eventAttributesString)
            } else {
                null
            }

            // 传递eventType、eventId、eventName和eventAttributes
            AppFlutterStatistics.uploadFlutterEvent(eventType, eventId, eventName, eventAttributes)
        } catch (e: Exception) {
            // Errors are only printed and never reported to Flutter, because the return below runs
            // on every path.
            e.printStackTrace()
        }

        return "success"
    }

    /**
     * 解析 JSON 字符串为 Map
     */
    private fun parseAttributes(jsonString: String): Map<String, Any>? {
        return try {
            val jsonObject = JSONObject(jsonString)
            val map = mutableMapOf<String, Any>()
            
            val keys = jsonObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val value = jsonObject.opt(key)
                if (value != null) {
                    map[key] = value
                }
            }
            
            // A JSON null is kept as JSONObject.NULL. Both {} and unparsable text give null, so
            // the upload then receives no attributes rather than an empty map.
            if (map.isEmpty()) null else map
        } catch (e: Exception) {
            Timber.tag(LOG_TAG).e(e, "parseJsonToMap error: $jsonString")
            null
        }
    }
}
