/*
 * Serves the web page's UI commands: runCommand stores the payload in requestPayload and routes
 * the action to a handler that reads optional JSON keys, falls back to defaults, and then posts an
 * EventBus event, navigates with TheRouter, shows a toast or finishes the activity. The bridge is
 * also an EventBus subscriber from construction until release. Results that arrive later as events
 * (gallery picks, save progress, a dismissed pop block) are sent back to the page through
 * handleCallback, using the registerHandler of the most recent command's payload.
 */
package eltetec.user.android.com.web.jsbridge.business_bridge

import android.text.TextUtils
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bribelia.module_base.AppKit
import com.bribelia.module_business_base.eventbus.AppTabSelectEvent
import com.bribelia.module_business_base.eventbus.ContactServiceEvent
import com.bribelia.module_business_base.eventbus.H5BackUserClasses
import com.bribelia.module_business_base.eventbus.RequestSuccessEvent
import com.bribelia.module_business_base.mvvm.response.FileRegisterResponse
import com.bribelia.module_business_base.router.WebRouterHelper
import com.hjq.toast.Toaster
import com.therouter.TheRouter
import eltetec.user.android.com.local_intent.transfer_type.StationType
import eltetec.user.android.com.web.jsbridge.AbstractJsBridge
import eltetec.user.android.com.web.jsbridge.event.H5OpenGalleryEvent
import eltetec.user.android.com.web.jsbridge.event.H5OpenGalleryForBribeLiaEvent
import eltetec.user.android.com.web.jsbridge.event.ScaleSaveProgressEvent
import eltetec.user.android.com.web.jsbridge.event.WebViewBackDialogEvent
import eltetec.user.android.com.web.jsbridge.event.WebViewCallBottomShareEvent
import eltetec.user.android.com.web.jsbridge.event.WebViewPopBlockDismissEvent
import eltetec.user.android.com.web.jsbridge.event.WebViewShareEvent
import eltetec.user.android.com.web.jsbridge.processor.WebJsInterface
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import timber.log.Timber

class UiOperateBridge : AbstractJsBridge() {

    init {
        EventBus.getDefault().register(this)
    }

    /**
     * The activity is finished before H5BackUserClasses is posted; with a null activity only the
     * event is posted.
     */
    fun backToUserClass(activity: AppCompatActivity?) {
        activity?.finish()
        EventBus.getDefault().post(H5BackUserClasses())
    }

    /**
     * Reads the same keys as handleWebViewShare but posts WebViewCallBottomShareEvent; absent keys
     * stay as empty strings and attributes stays null. Nothing here catches a JSON or Gson error,
     * so one would propagate out of runCommand.
     */
    fun handleCallWebViewShare(jsonObject: JSONObject?) {

        var title = ""
        var subtitle = ""
        var image = ""
        var miniImage = ""
        var miniPath = ""
        var h5Path = ""
        var eventId = ""
        var attributes: Map<String, Any>? = null

        if (jsonObject != null && jsonObject.has("title"))
            title = jsonObject.getString("title")
        if (jsonObject != null && jsonObject.has("subtitle"))
            subtitle = jsonObject.getString("subtitle")
        if (jsonObject != null && jsonObject.has("image"))
            image = jsonObject.getString("image")
        if (jsonObject != null && jsonObject.has("mini_image"))
            miniImage = jsonObject.getString("mini_image")
        if (jsonObject != null && jsonObject.has("mini_path"))
            miniPath = jsonObject.getString("mini_path")
        if (jsonObject != null && jsonObject.has("h5_path"))
            h5Path = jsonObject.getString("h5_path")
        if (jsonObject != null && jsonObject.has("eventId"))
            eventId = jsonObject.getString("eventId")
        if (jsonObject != null && jsonObject.has("attributes"))
            // getString returns the nested object as JSON text, which Gson parses into a map; Gson
            // reads numbers there as Double, so {"n":1} gives n = 1.0.
            attributes = jsonObject.getString("attributes")
                .let {
                    Gson().fromJson(it.toString(), object : TypeToken<Map<String, Any>>() {}.type)
                }

        EventBus.getDefault()
            .post(
                WebViewCallBottomShareEvent(
                    WebViewShareInfo(
                        title,
                        subtitle,
                        image,
                        miniImage,
                        miniPath,
                        h5Path,
                        eventId,
                        attributes
                    )
                )
            )
    }

    /**
     * The payload is not read; only the event is posted.
     */
    fun contactService(jsonObject: JSONObject?) {
        EventBus.getDefault().post(ContactServiceEvent())
    }

    fun openAssistantPage(activity: AppCompatActivity?, jsonObject: JSONObject?) {
        try {
            var finish = false
            var workUrl = ""
            // 是否关闭当前页面
            if (jsonObject != null && jsonObject.has("finish") && AppKit.hasUserLogin)
                finish = jsonObject.getBoolean("finish")
            if (jsonObject != null && jsonObject.has("work_url"))
                workUrl = jsonObject.getString("work_url")
            // Navigation runs before the optional finish; an exception while reading the payload
            // skips both.
            TheRouter.build(getAssistantRoute())
                .withString("workUrl", workUrl)
                .navigation()
            if (finish) {
                activity?.finish()
            }
        } catch (e: Exception) {
        }
    }

    fun openGallery(jsonObject: JSONObject?) {

        try {
            // A count of 0 and a fixed upload type are used when the page omits these keys.
            var count = 0
            var uploadType = "uploadTencent"
            if (jsonObject != null && jsonObject.has("count"))
                count = jsonObject.getInt("count")
            if (jsonObject != null && jsonObject.has("uploadType"))
                uploadType = jsonObject.getString("uploadType")

            // The picker runs on the transfer-station screen; its picks come back later as
            // H5OpenGalleryEvent or H5OpenGalleryForBribeLiaEvent, which are handled below.
            TheRouter.build("/app/transfer_station")
                .withInt("openGalleryCount", count)
                .withString("stationTypeValue", StationType.TYPE_FOR_OPEN_GALLERY.type)
                .withString("uploadType", uploadType)
                .navigation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Answers the pending gallery request: the list is written as a JSON array string under
     * "params" in the stored payload, and the whole payload goes to the handler named by its
     * registerHandler. For example, ["a.jpg"] gives params = "[\"a.jpg\"]". A command that arrives
     * in between replaces the payload that is answered.
     */
    fun handleGalleryResult(imageList: List<String>?) {
        val registerHandler = requestPayload?.optString("registerHandler")
        requestPayload?.put("params", Gson().toJson(imageList))
        this.handleCallback(registerHandler, requestPayload.toString())
    }

    /**
     * Works like handleGalleryResult, but Gson serializes the FileRegisterResponse objects instead
     * of plain strings.
     */
    fun handleBribeLiaGalleryResult(resultList: List<FileRegisterResponse>?) {
        val registerHandler = requestPayload?.optString("registerHandler")
        requestPayload?.put("params", Gson().toJson(resultList))
        this.handleCallback(registerHandler, requestPayload.toString())
    }
    /**
     * EventBus picks among the onMessageEvent overloads by the class of the posted event and calls
     * them on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(hOpenGalleryEvent: H5OpenGalleryEvent?) {
        if (null == hOpenGalleryEvent) {
            return
        }
        handleGalleryResult(hOpenGalleryEvent.accessUrlList)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(hOpenGalleryEvent: H5OpenGalleryForBribeLiaEvent?) {
        if (null == hOpenGalleryEvent) {
            return
        }
        handleBribeLiaGalleryResult(hOpenGalleryEvent.accessUrlList)
    }

    fun closePage(activity: AppCompatActivity?) {
        activity?.finish()
    }


    /**
     * Puts {"is_save_progress":true} as the "params" string into the stored payload and sends that
     * payload to its registerHandler.
     */
    fun sendSaveProgress() {
        val registerHandler = requestPayload?.optString("registerHandler")
        requestPayload?.put("params", Gson().toJson(mapOf("is_save_progress" to true)))
        this.handleCallback(registerHandler, requestPayload.toString())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(hOpenGalleryEvent: ScaleSaveProgressEvent?) {
        if (null == hOpenGalleryEvent) {
            return
        }
        sendSaveProgress()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(hOpenGalleryEvent: WebViewPopBlockDismissEvent?) {
        if (null == hOpenGalleryEvent) {
            return
        }
        // Unlike the other replies, this forwards the event's own response text with a null
        // handler name instead of the stored payload, and an empty response is dropped.
        if (hOpenGalleryEvent.responseData.isNullOrEmpty()) {
            return
        }
        handleCallback(null, hOpenGalleryEvent.responseData)
    }

    fun showAppTab(jsonObject: JSONObject?) {
        try {
            // Missing keys select tab 0 and sub-tab 0; a value that is not an integer throws, the
            // error is printed, and no event is posted.
            var tabIndex = 0
            var subTabIndex = 0
            if (jsonObject != null && jsonObject.has("tabIndex"))
                tabIndex = jsonObject.getInt("tabIndex")
            if (jsonObject != null && jsonObject.has("subTabIndex"))
                subTabIndex = jsonObject.getInt("subTabIndex")
            EventBus.getDefault().post(AppTabSelectEvent(tabIndex, subTabIndex))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showToast(jsonObject: JSONObject?) {
        try {
            var toastDetail = ""
            if (jsonObject != null && jsonObject.has("toastDetail"))
                toastDetail = jsonObject.getString("toastDetail")
            // An empty or missing toastDetail shows nothing.
            if (!TextUtils.isEmpty(toastDetail))
                Toaster.showShort(toastDetail)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showWebViewBackDialog(jsonObject: JSONObject?) {
        try {
            // canBack defaults to true, noAlert and needCallback default to false, and the text
            // fields default to null; the whole payload's JSON text is also passed as the last
            // field.
            var canBack = true
            var page: String? = null
            var title: String? = null
            var text: String? = null
            var cancelTitle: String? = null
            var confirmTitle: String? = null
            var noAlert: Boolean = false
            var needCallback: Boolean = false
            if (jsonObject != null && jsonObject.has("canBack"))
                canBack = jsonObject.getBoolean("canBack")
            if (jsonObject != null && jsonObject.has("page"))
                page = jsonObject.getString("page")
            if (jsonObject != null && jsonObject.has("title"))
                title = jsonObject.getString("title")
            if (jsonObject != null && jsonObject.has("text"))
                text = jsonObject.getString("text")
            if (jsonObject != null && jsonObject.has("cancelTitle"))
                cancelTitle = jsonObject.getString("cancelTitle")
            if (jsonObject != null && jsonObject.has("confirmTitle"))
                confirmTitle = jsonObject.getString("confirmTitle")
            if (jsonObject != null && jsonObject.has("noAlert"))
                noAlert = jsonObject.getBoolean("noAlert")
            if (jsonObject != null && jsonObject.has("needCallback"))
                needCallback = jsonObject.getBoolean("needCallback")
            EventBus.getDefault().post(
                WebViewBackDialogEvent(
                    WebViewBackDialogInfo(
                        canBack,
                        page,
                        title,
                        text,
                        cancelTitle,
                        confirmTitle,
                        noAlert,
                        needCallback,
                        jsonObject?.toString()
                    )
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the same WebViewShareInfo as handleCallWebViewShare but posts WebViewShareEvent.
     */
    fun handleWebViewShare(jsonObject: JSONObject?) {
        var title = ""
        var subtitle = ""
        var image = ""
        var miniImage = ""
        var miniPath = ""
        var h5Path = ""
        var eventId = ""
        var attributes: Map<String, Any>? = null

        if (jsonObject != null && jsonObject.has("title"))
            title = jsonObject.getString("title")
        if (jsonObject != null && jsonObject.has("subtitle"))
            subtitle = jsonObject.getString("subtitle")
        if (jsonObject != null && jsonObject.has("image"))
            image = jsonObject.getString("image")
        if (jsonObject != null && jsonObject.has("mini_image"))
            miniImage = jsonObject.getString("mini_image")
        if (jsonObject != null && jsonObject.has("mini_path"))
            miniPath = jsonObject.getString("mini_path")
        if (jsonObject != null && jsonObject.has("h5_path"))
            h5Path = jsonObject.getString("h5_path")
        if (jsonObject != null && jsonObject.has("eventId"))
            eventId = jsonObject.getString("eventId")
        if (jsonObject != null && jsonObject.has("attributes"))
            attributes = jsonObject.getString("attributes")
                .let {
                    Gson().fromJson(it.toString(), object : TypeToken<Map<String, Any>>() {}.type)
                }

        EventBus.getDefault()
            .post(
                WebViewShareEvent(
                    WebViewShareInfo(
                        title,
                        subtitle,
                        image,
                        miniImage,
                        miniPath,
                        h5Path,
                        eventId,
                        attributes
                    )
                )
            )
    }

    fun openUrl(activity: AppCompatActivity?, jsonObject: JSONObject?) {
        try {
            var url = ""
            if (jsonObject != null && jsonObject.has("url"))
                url = jsonObject.getString("url")
            // An empty or missing url shows a toast and opens nothing.
            if (TextUtils.isEmpty(url)) {
                Toaster.showShort("链接是空的，无法跳转")
                return
            }
            
            // 对URL进行解码处理
            val decodedUrl = normalizeUrl(url)
            
            WebRouterHelper.openWebPage(decodedUrl, "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs the payload under the "WebBridge" tag and posts a RequestSuccessEvent that carries none
     * of it.
     */
    fun onRequestSuccess(jsonObject: JSONObject?) {
        Timber.tag("WebBridge").d(jsonObject.toString())
        EventBus.getDefault().post(RequestSuccessEvent())
    }

    /**
     * Normalizes a URL by handling common encoding issues:
     * - Decodes URL-encoded characters
     * - Removes spaces and other unwanted characters from URLs
     */
    fun normalizeUrl(url: String): String {
        // Blank input is returned unchanged.
        if (url.isNullOrBlank()) return url
        
        // Decoding repeats until a pass leaves the text unchanged. URLDecoder also turns '+' into
        // a space, and all whitespace is removed afterwards, so "a%2520b" becomes "a%20b", then "a
        // b", and finally "ab". A malformed escape such as a lone '%' throws, and the original url
        // is returned.
        try {
            // 先进行URL解码
            var decodedUrl = java.net.URLDecoder.decode(url, "UTF-8")
            
            // 处理可能的双重编码问题
            while (decodedUrl != java.net.URLDecoder.decode(decodedUrl, "UTF-8")) {
                decodedUrl = java.net.URLDecoder.decode(decodedUrl, "UTF-8")
            }
            
            // 移除URL中的空格和其他可能导致问题的字符
            decodedUrl = decodedUrl.replace("\\s+".toRegex(), "")
            decodedUrl = decodedUrl.replace("[\\r\\n\\t]".toRegex(), "")
            
            return decodedUrl
        } catch (e: Exception) {
            // 如果解码出错，返回原始URL
            timber.log.Timber.d("URL normalization error: ${e.message}")
            return url
        }
    }

    /**
     * Chooses the assistant page only for a logged-in user and the register-and-login page
     * otherwise.
     */
    fun getAssistantRoute(): String {
       return if (AppKit.hasUserLogin) {
            "/course/assistant_page"
        } else {
            "/login/register_and_login"
        }
    }

    /**
     * Must run when the bridge is discarded; until then EventBus keeps delivering events to it.
     */
    override fun release() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * Holds the payload of the latest runCommand call; event-driven replies read its
     * registerHandler and add "params" to it, so they answer whichever command came last.
     */
    private var requestPayload: JSONObject? = null
    override fun runCommand(
        activity: AppCompatActivity?,
        wji: WebJsInterface?,
        view: WebView?,
        bridgeName: String?,
        action: String?,
        payload: JSONObject?
    ): Boolean {
        // Stored before dispatch, for every action, including unknown ones.
        requestPayload = payload
        when (action) {
            "showToast" -> this.showToast(payload)
            "contactCustomerService" -> this.contactService(payload)
            "openUrl" -> this.openUrl(activity, payload)
            "openAssistantPage" -> this.openAssistantPage(activity, payload)
            "backToUserClass" -> this.backToUserClass(activity)
            "closePage" -> this.closePage(activity)
            "openGallery" -> this.openGallery(payload)
            "showAppTab" -> this.showAppTab(payload)
            "requestResultSuccess" -> onRequestSuccess(payload)
            "webviewPopBlock" -> showWebViewBackDialog(payload)
            "shareAlertViewInfo" -> handleWebViewShare(payload)
            "callShareAction" -> handleCallWebViewShare(payload)
            else -> {

            }
        }

        // Returns true for every action, known or not, whether or not its handler succeeded.
        return true
    }
}
