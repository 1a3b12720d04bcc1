/*
 * Handles the choiceAddress command from the web page. It opens the app's transfer station page in
 * H5 address-choice mode, passes along the page's address JSON, and then closes the current web
 * activity.
 */
package eltetec.user.android.com.web.jsbridge.business_bridge

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import com.therouter.TheRouter
import eltetec.user.android.com.local_intent.transfer_type.StationType
import eltetec.user.android.com.web.jsbridge.AbstractJsBridge
import eltetec.user.android.com.web.jsbridge.processor.WebJsInterface
import org.json.JSONObject

/**
 * 地址管理组件
 */
@StabilityInferred(parameters = 0)
class AddressManageBridge : AbstractJsBridge() {

    override fun release() {
    }

    /**
     * Returns true for every command, including ones this bridge does not handle.
     */
    override fun runCommand(
        activity: AppCompatActivity?,
        webJsInterface: WebJsInterface?,
        webView: WebView?,
        bridgeName: String?,
        command: String?,
        params: JSONObject?
    ): Boolean {
        // 地址管理
        if (command == "choiceAddress")
            openAddressChoice(activity, params)
        return true
    }

    /**
     * 打开地址选择
     */
    private fun openAddressChoice(activity: AppCompatActivity?, params: JSONObject?) {
        try {
            // When params or its choiceAddressJson key is missing, an empty JSON object string is
            // passed instead.
            val choiceAddressJson = if (params!=null && params.has("choiceAddressJson")) params.getString("choiceAddressJson") else "{}"
            // 打开地址中转页
            TheRouter.build("/app/transfer_station")
                .withString("addressChoiceJson", choiceAddressJson)
                .withString("stationTypeValue", StationType.TYPE_FOR_H5_ADDRESS_CHOICE.type)
                .navigation()
            // The activity is finished only after navigation has started. If building or
            // navigating throws, the catch skips this and the web page stays open.
            activity?.finish()//关闭当前H5界面
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
