/*
 * Answers the getFamilyDetail command by adding the app's family edit JSON to the request. It then
 * sends the result back to the page through handleCallback, under the handler name the page
 * registered.
 */
package eltetec.user.android.com.web.jsbridge.business_bridge

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import eltetec.user.android.com.router.ServiceApiRouter
import eltetec.user.android.com.web.jsbridge.AbstractJsBridge
import eltetec.user.android.com.web.jsbridge.processor.WebJsInterface
import org.json.JSONObject

@StabilityInferred(parameters = 0)
class FamilyDetailBridge : AbstractJsBridge() {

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
        // 家庭编辑
        if (command == "getFamilyDetail")
            handleFamilyDetail(activity, params)
        return true
    }

    /**
     * 获取家庭信息
     */
    private fun handleFamilyDetail(activity: AppCompatActivity?, params: JSONObject?) {
        // With no registerHandler key, the handler name is an empty string.
        val callHandlerName   = if(params!=null && params.has("registerHandler") ) params.optString("registerHandler") else ""
        // The family JSON is written into the incoming params object itself under the key params,
        // so the reply also carries the page's original keys.
        params?.put("params", ServiceApiRouter.getFamilyEditJson())
        // If params is null, Kotlin's toString on null gives the text "null".
        handleCallback(callHandlerName, params.toString())
    }
}
