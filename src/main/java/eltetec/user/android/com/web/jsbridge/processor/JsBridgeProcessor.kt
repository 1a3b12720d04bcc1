/*
 * Routes calls from page JavaScript to native bridge objects, chosen by a namespace string, and
 * relays their results back out. The init block builds one instance of each bridge, makes this
 * processor its callback and stores it under a fixed key. processBridge looks up the namespace and
 * hands the call to that bridge's runCommand. A bridge reports results through onJsBridgeCallback,
 * which forwards them to the receiver set by setJsBridgeProcessCallback. onDestroy drops that
 * receiver before releasing the bridges, so later results go nowhere.
 */
package eltetec.user.android.com.web.jsbridge.processor

import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity

import eltetec.user.android.com.web.jsbridge.AbstractJsBridge
import eltetec.user.android.com.web.jsbridge.business_bridge.AddressManageBridge
import eltetec.user.android.com.web.jsbridge.business_bridge.AgreementSignBridge
import eltetec.user.android.com.web.jsbridge.business_bridge.AiReportBridge
import eltetec.user.android.com.web.jsbridge.business_bridge.AppBuryBridge
import eltetec.user.android.com.web.jsbridge.business_bridge.AppGotoBridge
import eltetec.user.android.com.web.jsbridge.business_bridge.CourseBridge
import eltetec.user.android.com.web.jsbridge.business_bridge.DeviceOperateBridge
import eltetec.user.android.com.web.jsbridge.business_bridge.FamilyDetailBridge
import eltetec.user.android.com.web.jsbridge.business_bridge.LogBridge
import eltetec.user.android.com.web.jsbridge.business_bridge.PageRefreshDataBridge
import eltetec.user.android.com.web.jsbridge.business_bridge.PayBridge
import eltetec.user.android.com.web.jsbridge.business_bridge.UiOperateBridge
import eltetec.user.android.com.web.jsbridge.business_bridge.UserInfoBridge

import org.json.JSONObject

class JsBridgeProcessor() : AbstractJsBridge.JsBridgeCallback {

    /**
     * Maps each namespace to its bridge. Keys must match exactly, so the page must send
     * "agreementSign" in camel case while the other keys use underscores. All thirteen keys are
     * distinct, so no registration overwrites another.
     */
    private val bridges = mutableMapOf<String, AbstractJsBridge>()

    private var callback: JsBridgeProcessCallback? = null

    /**
     * Each bridge gets this processor as its callback before it is stored, so any result it
     * reports passes through onJsBridgeCallback below.
     */
    init {
        val userInfoBridge = UserInfoBridge().apply {
            setJsBridgeCallback(this@JsBridgeProcessor)
        }
        bridges["user_info"] = userInfoBridge

        val uiOperateBridge = UiOperateBridge().apply {
            setJsBridgeCallback(this@JsBridgeProcessor)
        }
        bridges["ui_operate"] = uiOperateBridge

        val payBridge = PayBridge().apply {
            setJsBridgeCallback(this@JsBridgeProcessor)
        }
        bridges["pay_operate"] = payBridge

        val deviceOperateBridge = DeviceOperateBridge().apply {
            setJsBridgeCallback(this@JsBridgeProcessor)
        }
        bridges["device_operate"] = deviceOperateBridge

        val addressManageBridge = AddressManageBridge().apply {
            setJsBridgeCallback(this@JsBridgeProcessor)
        }
        bridges["address_manage"] = addressManageBridge

        val logBridge = LogBridge().apply {
            setJsBridgeCallback(this@JsBridgeProcessor)
        }
        bridges["client_logging"] = logBridge

        val familyDetailBridge = FamilyDetailBridge().apply {
            setJsBridgeCallback(this@JsBridgeProcessor)
        }
        bridges["family_detail"] = familyDetailBridge

        val pageRefreshDataBridge = PageRefreshDataBridge().apply {
            setJsBridgeCallback(this@JsBridgeProcessor)
        }
        bridges["fresh_page_data"] = pageRefreshDataBridge

        val appGotoBridge = AppGotoBridge().apply {
            setJsBridgeCallback(this@JsBridgeProcessor)
        }
        bridges["app_goto_bridge"] = appGotoBridge

        val appBuryBridge = AppBuryBridge().apply {
            setJsBridgeCallback(this@JsBridgeProcessor)
        }
        bridges["app_bury_bridge"] = appBuryBridge

        val courseBridge = CourseBridge().apply {
            setJsBridgeCallback(this@JsBridgeProcessor)
        }
        bridges["course_bridge"] = courseBridge

        val aiReportBridge = AiReportBridge().apply {
            setJsBridgeCallback(this@JsBridgeProcessor)
        }
        bridges["ai_report"] = aiReportBridge

        val agreementSignBridge = AgreementSignBridge().apply {
            setJsBridgeCallback(this@JsBridgeProcessor)
        }
        bridges["agreementSign"] = agreementSignBridge
    }

    /**
     * The callback is cleared first, so a bridge that reports during or after its release cannot
     * reach the old receiver.
     */
    fun onDestroy() {
        callback = null
        for(bridge in bridges.values) {
            bridge.release()
        }
    }

    fun setJsBridgeProcessCallback(callback: JsBridgeProcessCallback?) {
        this.callback = callback
    }

    /**
     * Implemented by whatever receives bridge results; in WebJsInterface, handlerName becomes the
     * page function to call and value becomes its argument.
     */
    interface JsBridgeProcessCallback {
        fun onJsBridgeCallback(handlerName: String?, value: String?)
    }

    fun processBridge(activity: AppCompatActivity?,
                      webJsInterface: WebJsInterface?,
                      webView: WebView?,
                      namespace: String?,
                      method: String?,
                      params: JSONObject?) {
        // A null namespace, or one with no registered bridge, is ignored and the page gets no
        // reply. For example, namespace "unknown" finds no entry and nothing runs.
        if (namespace != null) {
            val bridge = bridges[namespace]
            bridge?.runCommand(activity, webJsInterface, webView, namespace, method, params)
        }
    }

    /**
     * The null-safe call drops results that arrive before a receiver is set or after onDestroy.
     */
    override fun onJsBridgeCallback(name: String?, value: String?) {
        callback?.onJsBridgeCallback(name, value)
    }

    /**
     * WebView手动点击返回按钮
     */
    fun processLocalBackButtonClick(nativeFinishBlock: (() -> Unit)) {
        // Runs the supplied finish block directly, without consulting any bridge.
        nativeFinishBlock.invoke()
    }
}
