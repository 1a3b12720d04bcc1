/*
 * Turns the web page's "addLogAction" bridge command into a LoginUploadEvent on the default
 * EventBus; the bridge keeps no state and reads nothing from the payload.
 */
package eltetec.user.android.com.web.jsbridge.business_bridge

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import eltetec.user.android.com.web.jsbridge.AbstractJsBridge
import eltetec.user.android.com.web.jsbridge.event.LoginUploadEvent
import eltetec.user.android.com.web.jsbridge.processor.WebJsInterface
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class LogBridge : AbstractJsBridge() {
    fun postLoginUploadEvent() {
        EventBus.getDefault().post(LoginUploadEvent())
    }

    /**
     * Nothing was registered, so there is nothing to undo here.
     */
    override fun release() {

    }

    override fun runCommand(
        activity: AppCompatActivity?,
        wji: WebJsInterface?,
        view: WebView?,
        bridgeName: String?,
        action: String?,
        payload: JSONObject?,
    ): Boolean {
        // Any other action is ignored, yet true is still returned.
        when (action) {
            "addLogAction" -> postLoginUploadEvent()
        }

        return true
    }
}
