/*
 * Passes the web page's "freshPageData" command to the app as a PageFreshEvent on the default
 * EventBus, carrying the payload's "pageInfo" text; runCommand only dispatches, and
 * refreshPageData reads the payload and posts the event.
 */
package eltetec.user.android.com.web.jsbridge.business_bridge

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.bribelia.module_business_base.eventbus.PageFreshEvent
import eltetec.user.android.com.web.jsbridge.AbstractJsBridge
import eltetec.user.android.com.web.jsbridge.processor.WebJsInterface
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class PageRefreshDataBridge : AbstractJsBridge() {

    fun refreshPageData(activity: AppCompatActivity?, jsonObject: JSONObject?) {
        try {
            // Stays empty when the payload is null or has no "pageInfo", and the event is still
            // posted in that case.
            var pageInfo = ""
            if (jsonObject != null && jsonObject.has("pageInfo"))
                pageInfo = jsonObject.getString("pageInfo")
            EventBus.getDefault().post(PageFreshEvent(pageInfo))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun release() {

    }

    override fun runCommand(
        activity: AppCompatActivity?,
        wji: WebJsInterface?,
        view: WebView?,
        bridgeName: String?,
        action: String?,
        payload: JSONObject?
    ): Boolean {
        when(action) {
            "freshPageData" -> refreshPageData(activity, payload)
        }

        return true
    }

}
