/*
 * Forwards the agreementSign command's agreement data to the rest of the app as an
 * AgreementSignEvent on the default EventBus, then closes the web activity.
 */
package eltetec.user.android.com.web.jsbridge.business_bridge

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import com.bribelia.module_business_base.eventbus.AgreementSignEvent
import eltetec.user.android.com.web.jsbridge.AbstractJsBridge
import eltetec.user.android.com.web.jsbridge.processor.WebJsInterface
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

@StabilityInferred(parameters = 0)
class AgreementSignBridge : AbstractJsBridge() {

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
        // 协议签订跳转
        if (command == "agreementSign")
            postAgreementSign(params, activity)
        return true
    }

    /**
     * 发送协议签约数据
     */
    private fun postAgreementSign(params: JSONObject?, activity: AppCompatActivity?) {
        try {
            var agreementJson : String? = null
            if (params != null && params.has("agreement"))
                // opt followed by toString turns a nested JSON object or array into its JSON text.
                // When the key is absent, the event still goes out with null.
                agreementJson = params.opt("agreement")?.toString()
            EventBus.getDefault().post(AgreementSignEvent(agreementJson))
            // The activity closes right after posting, whatever the agreement value was.
            activity?.finish()//关闭当前H5界面
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
