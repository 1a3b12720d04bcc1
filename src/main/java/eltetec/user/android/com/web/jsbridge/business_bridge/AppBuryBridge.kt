/*
 * Passes the callAppBuryMethod command's tracking data to AppH5Statistics.uploadH5Event. Event
 * type and name fall back to fixed H5 defaults when absent. The event_attributes string is parsed
 * from JSON into a map before upload.
 */
package eltetec.user.android.com.web.jsbridge.business_bridge

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bribelia.module_func_statistics.version.AppH5Statistics
import eltetec.user.android.com.web.jsbridge.AbstractJsBridge
import eltetec.user.android.com.web.jsbridge.processor.WebJsInterface
import org.json.JSONObject

@StabilityInferred(parameters = 0)
class AppBuryBridge : AbstractJsBridge() {

    override fun release() {
    }

    override fun runCommand(
        activity: AppCompatActivity?,
        webJsInterface: WebJsInterface?,
        webView: WebView?,
        bridgeName: String?,
        command: String?,
        params: JSONObject?
    ): Boolean {
        if (command == "callAppBuryMethod")
            handleAppBury(activity, params)
        return true
    }

    /**
     * 上传埋点数据
     */
    private fun handleAppBury(activity: AppCompatActivity?, params: JSONObject?) {
        try {
            if(params != null){
                // optString returns a String rather than null, so the let block below runs
                // whenever params is non-null.
                val eventId = params.optString("event_id")
                eventId?.let {
                    val eventType  = params.optString("event_type", "h5_event_type")
                    val eventName  = params.optString("event_name", "h5_event_name")
                    val eventAttributes  = params.optString("event_attributes")
                    var eventParams : Map<String, Any>? = null
                    eventAttributes?.let {
                        // The TypeToken keeps the generic Map<String, Any> type so that Gson
                        // builds a map. With Gson's default handling, JSON numbers in the
                        // attributes come out as Double values.
                        val mapType = object : TypeToken<Map<String, Any>>() {}.type
                        // If the attributes are not valid JSON, Gson throws, the catch runs, and
                        // no event is uploaded.
                        eventParams = Gson().fromJson(eventAttributes.toString(), mapType)
                    }
                    AppH5Statistics.uploadH5Event(eventType, eventId, eventName, eventParams)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
