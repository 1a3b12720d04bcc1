/*
 * Handles the callAppGotoMethod command by passing the page's goto JSON to
 * AppGotoHelper.handleGoto. When the page asks for it, the web activity is then closed.
 */
package eltetec.user.android.com.web.jsbridge.business_bridge

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import com.bribelia.module_business_base.app_goto.AppGotoHelper
import eltetec.user.android.com.web.jsbridge.AbstractJsBridge
import eltetec.user.android.com.web.jsbridge.processor.WebJsInterface
import org.json.JSONObject

/**
 * 处理H5发起的App内跳转
 */
@StabilityInferred(parameters = 0)
class AppGotoBridge : AbstractJsBridge() {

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
        // App内跳转
        if (command == "callAppGotoMethod")
            handleAppGoto(activity, params)
        return true
    }

    /**
     * 处理跳转，按需关闭当前H5界面
     */
    private fun handleAppGoto(activity: AppCompatActivity?, params: JSONObject?) {
        try {
            // Missing params or a missing goto key yield an empty JSON object string.
            val gotoJson = if (params != null && params.has("goto")) params.getString("goto") else "{}"
            // getBoolean also accepts the strings "true" and "false". Any other value throws, and
            // the catch skips both the jump and the close.
            val finish = if (params != null && params.has("finish")) params.getBoolean("finish") else false
            AppGotoHelper.handleGoto(gotoJson)
            // The activity closes only after handleGoto returns normally.
            if (finish) {
                activity?.finish()//关闭当前H5界面
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
