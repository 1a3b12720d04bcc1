/*
 * Turns the sendReportData command's parameters into an AiReportDataEvent posted on the default
 * EventBus. Each of the four fields is read only if its key is present, with 0 or null as the
 * fallback.
 */
package eltetec.user.android.com.web.jsbridge.business_bridge

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import com.bribelia.module_business_base.eventbus.AiReportDataEvent
import eltetec.user.android.com.web.jsbridge.AbstractJsBridge
import eltetec.user.android.com.web.jsbridge.processor.WebJsInterface
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * AI报告数据传递
 */
@StabilityInferred(parameters = 0)
class AiReportBridge : AbstractJsBridge() {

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
        // 发送AI报告数据
        if (command == "sendReportData")
            postReportData(activity, params)
        return true
    }

    /**
     * 发送报告数据
     * @param params H5传入的数据
    “funcName”:”sendReportData”,
    “params”:{
    “reportId”:1,
    “conversationID”:”kssadfi”
    “reportVersion”:10
    “parsedReportData”:object
    }
     */
    private fun postReportData(activity: AppCompatActivity?, params: JSONObject?) {
        try {
            // With null params, nothing is posted at all.
            if(params != null){
                // getInt also accepts a numeric string such as "1". A value that cannot be read as
                // a number throws, and no event is posted.
                val reportId = if (params.has("reportId")) params.getInt("reportId") else 0
                val converstionID = if (params.has("conversationID")) params.getString("conversationID") else null
                // getString returns the text form of a number, so a reportVersion of 10 arrives as
                // "10".
                val reportVersion = if (params.has("reportVersion")) params.getString("reportVersion") else null
                // A nested parsedReportData object is passed on as its JSON text rather than as an
                // object.
                val parsedReportData = if (params.has("parsedReportData")) params.get("parsedReportData").toString() else null
                EventBus.getDefault().post(AiReportDataEvent(reportId, converstionID, reportVersion, parsedReportData))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
