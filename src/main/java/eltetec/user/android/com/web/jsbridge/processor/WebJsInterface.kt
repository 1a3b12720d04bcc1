/*
 * Exposes native entry points to page JavaScript and sends scripts back into the WebView. Calls
 * from the page enter through bridgeJs; processMKBridge packs them into JSON with the namespace,
 * method and account fields and hands them to its own JsBridgeProcessor. Bridge results and
 * dispatched events become Messages posted to a WebJsHandler on the activity's main looper, which
 * calls handleMessage here to run them with loadUrl. onDestroy detaches everything, so queued
 * messages are then dropped.
 */
package eltetec.user.android.com.web.jsbridge.processor

import android.graphics.Color
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity

import com.bribelia.module_api_login.router.AccountApiRouter

import eltetec.user.android.com.web.jsbridge.handler.WebJsHandler
import eltetec.user.android.com.web.jsbridge.util.MKUtils

import org.json.JSONObject

/**
 * Js调用Native 接口
 */
class WebJsInterface: JsBridgeProcessor.JsBridgeProcessCallback {
    private var activity: AppCompatActivity? = null
    private var webView: WebView? = null
    private val registerHandlerWhat = 1
    private val evalJsWhat = 2
    private var handler: WebJsHandler? = null
    private val processor = JsBridgeProcessor()

    constructor(activity: AppCompatActivity?, webView: WebView?) {
        this.activity = activity
        this.webView = webView
        // The handler exists only when an activity is given; without one, handler stays null and
        // every posted script or result is discarded.
        activity?.mainLooper?.also { handler = WebJsHandler(it) }
        handler?.webJsInterface = this
        processor.setJsBridgeProcessCallback(this)
    }

    /**
     * 桥接H5消息分发
     * @param eventName 事件名
     * @param eventData 事件数据
     */
    fun dispatchBridgeEvent(eventName: String, eventData: String?) {
        val url = webView?.url
        val sb = StringBuffer()
        // For example, event "resume" with data {"type":"home"} produces the arguments
        // 'bridgeEvent',"resume","{\"type\":\"home\"}" followed by the quoted page URL. The
        // window.mm check stops the call from throwing when the page defines no such object.
        sb.append("'").append("bridgeEvent").append("',").append(jsQuote(eventName))
            .append(",").append(jsQuote(eventData)).append(",").append(jsQuote(url))
        val js = "javascript:window.mm&&window.mm.fireDocumentEvent($sb)"
        val msg = Message.obtain()
        msg.what = evalJsWhat
        msg.obj = js
        handler?.sendMessage(msg)
    }

    private fun jsQuote(s: String?): String = JSONObject.quote(s.toString()).replace("%", "\\u0025")

    /**
     * Js调用Native
     */
    @JavascriptInterface
    fun bridgeJs(namespace: String?, method: String?, params: String?) {
        // Methods marked as JavaScript interfaces are called off the main thread, which is why
        // replies are posted to the main-looper handler instead of being run here.
        processMKBridge(webView, namespace, method, params)
    }

    fun handleLocalBackButtonClick(nativeFinishBlock: (() -> Unit)) {
        processor.processLocalBackButtonClick(nativeFinishBlock)
    }

    /**
     * 通过Handler 调用eval 异步执行JS
     */
    fun handleMessage(msg: Message?) {
        if (msg != null) {
            if (msg.what == registerHandlerWhat) {
                val data: Bundle = msg.data
                val value = data.getString("value")
                val callBackFunction = "javascript:" +
                        (if (!TextUtils.isEmpty(data.getString("registerHandler"))) {
                            data.getString("registerHandler")
                        } else {
                            "registerHandler"
                        }) +
                        "('" + MKUtils.validateSpecialCode(value) + "')"
                webView?.loadUrl(callBackFunction)
            } else if (msg.what == evalJsWhat) {
                if (msg.obj != null) {
                    val jsCallBackName = msg.obj.toString()
                    webView?.loadUrl(jsCallBackName)
                }
            }
        }
    }

    fun onDestroy() {
        activity = null
        webView = null
        handler?.webJsInterface = null
        processor.onDestroy()
    }

    override fun onJsBridgeCallback(handlerName: String?, value: String?) {
        val m = Message.obtain()
        m.what = registerHandlerWhat
        val bundle = Bundle()
        bundle.putString("registerHandler", handlerName)
        // A null value leaves the key out, so handleMessage reads null for it.
        value?.let {
            bundle.putString("value", it)
        }
        m.data = bundle
        handler?.sendMessage(m)
    }

    fun onResumeEvent(isWebView: Boolean) {
        val obj_json = JSONObject()
        if (isWebView)
        {
            obj_json.put("type", "webview")
        } else {
            obj_json.put("type", "home")
        }

        dispatchBridgeEvent("resume", obj_json.toString())
    }

    fun processMKBridge(view: WebView?, namespace: String?, method: String?, params: String?) {
        if (view == null) {
            return
        }

        var json: JSONObject? = null
        try {
            // Missing or unparseable params fall back to an empty object below, so the bridges
            // always receive a non-null JSONObject.
            if (params != null) {
                json = JSONObject(params)
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }

        if (json == null) {
            json = JSONObject()
        }
        // These keys overwrite any keys of the same name sent by the page. With org.json, putting
        // a null value removes the key instead, so when there is no account no token entry is
        // sent.
        json.put("namespace", namespace)
        json.put("method", method)

        val account = AccountApiRouter.account
        json.put("token", account?.userToken)
        json.put("userId", AccountApiRouter.account?.userId)

        processor.processBridge(this.activity, this, this.webView,namespace, method, json)
    }

    @JavascriptInterface
    fun setStatusBarColor(colorStr: String) {
        activity?.let {
            if (!it.isFinishing) {
                try {
                    Color.parseColor(colorStr)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
