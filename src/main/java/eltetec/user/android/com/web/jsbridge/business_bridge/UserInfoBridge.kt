/*
 * Answers the page's "getUserInfo" request with the account's user info JSON through
 * handleCallback, and turns "syncUserInfo" into a RealNameAuthEvent(true) on the default EventBus;
 * it holds no state.
 */
package eltetec.user.android.com.web.jsbridge.business_bridge

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.bribelia.module_api_login.eventbus.RealNameAuthEvent
import com.bribelia.module_api_login.router.AccountApiRouter
import eltetec.user.android.com.web.jsbridge.AbstractJsBridge
import eltetec.user.android.com.web.jsbridge.processor.WebJsInterface
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class UserInfoBridge : AbstractJsBridge() {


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
        when (action) {
            "getUserInfo" -> {
                // Without a registerHandler key, the handler name stays an empty string.
                var registerHandler = ""
                if (payload != null &&payload.has("registerHandler"))
                    registerHandler = payload.optString("registerHandler")
                // The reply reuses the request payload with "params" added; org.json removes a key
                // when put gets a null value, so with no account the reply has no "params".
                payload?.put("params",AccountApiRouter.account?.userInfoJson)
                handleCallback(registerHandler,payload.toString())
            }
            "syncUserInfo" -> {
                EventBus.getDefault().post(RealNameAuthEvent(true))
            }
        }
        return true
    }

}
