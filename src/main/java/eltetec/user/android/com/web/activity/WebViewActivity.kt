/*
 * Hosts a web page in one of two WebViews and links it to native screens through a JavaScript
 * bridge and EventBus. initData registers for events. initEvent then installs the clients,
 * settings and the gxApp bridge on appWebView. Only after that does it load localPath, or webUrl
 * when localPath is null or empty. Bridge-side events store back-dialog and share info in fields.
 * handleBackDialog reads those fields later, and so does the share menu. JavaScript prompt() calls
 * carrying mkjsbridge URLs are parsed here and forwarded to WebJsInterface. onDestroy unregisters
 * from EventBus, posts exit events and tears down the WebView.
 */
package eltetec.user.android.com.web.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.net.http.SslError
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.ClientCertRequest
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.HttpAuthHandler
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.bribelia.module_base.AppKit
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.bean.LiveShareInfo
import com.bribelia.module_business_base.dialog.BottomShareDialog
import com.bribelia.module_business_base.dialog.PromptLogoDialog
import com.bribelia.module_business_base.eventbus.H5PageWithRouterPathEvent
import com.bribelia.module_business_base.eventbus.RefreshServiceRecordEvent
import com.bribelia.module_business_base.eventbus.WebViewFinishEvent
import com.bribelia.module_business_base.widget.PermissionInterceptor
import com.bribelia.module_func_statistics.version.Log158
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.bribelia.module_thirdparty.wx.event.WeChatEvent
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster

import eltetec.user.android.com.databinding.AppActivityWebviewBinding
import eltetec.user.android.com.web.client.WrapperWebChromeClient
import eltetec.user.android.com.web.helper.AndroidBug5497Workaround
import eltetec.user.android.com.web.helper.StringUtils
import eltetec.user.android.com.web.jsbridge.business_bridge.WebViewBackDialogInfo
import eltetec.user.android.com.web.jsbridge.business_bridge.WebViewShareInfo
import eltetec.user.android.com.web.jsbridge.event.WebViewBackDialogEvent
import eltetec.user.android.com.web.jsbridge.event.WebViewCallBottomShareEvent
import eltetec.user.android.com.web.jsbridge.event.WebViewPopBlockDismissEvent
import eltetec.user.android.com.web.jsbridge.event.WebViewShareEvent
import eltetec.user.android.com.web.jsbridge.processor.WebJsInterface
import eltetec.user.android.com.web.jsbridge.util.MKUtils

import java.net.URL

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

import timber.log.Timber

/**
 * 通用WebView页面 支持两种client
 */
class WebViewActivity : BaseActivity() {

    /**
     * Remote address to load, used only when localPath is null or empty.
     */
    var webUrl: String? = null

    // h5本地模板文件绝对地址
    var localPath: String? = null

    /**
     * Sent back unchanged in the H5PageWithRouterPathEvent posted from onDestroy.
     */
    var fromPageRoute: String? = null

    var taskAffinity: String? = null

    /**
     * When true, the page is loaded into appWebViewWithDefaultClient, which only gets JavaScript
     * enabled. The custom clients, settings and gxApp bridge are still attached to appWebView,
     * which is hidden in that mode.
     */
    var useSimpleWebViewClient: Boolean = false

    /**
     * WebView退出弹窗参数
     */
    private var backDialogInfo: WebViewBackDialogInfo? = null

    /**
     * WvebView分享参数
     */
    private var shareInfo: WebViewShareInfo? = null

    /**
     * Kept so onDestroy can clear its inner baseWebChromeClient.
     */
    private var webChromeClient: WrapperWebChromeClient? = null

    /**
     * Created in initJSCallNative; until then it is null and bridge calls are skipped through the
     * safe call.
     */
    private var webJsInterface: WebJsInterface? = null

    /**
     * 如果打开本地图库回调onActivityResult时
     */
    private var fileCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Replaces the stored back-dialog rules. A null event or null info clears them, so back
     * handling returns to history-back-or-finish.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WebViewBackDialogEvent?) {
        backDialogInfo = event?.backDialogInfo
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WebViewShareEvent?) {
        // The field is overwritten before the check, so a share event with no info also clears any
        // earlier share data.
        shareInfo = event?.shareInfo
        // A non-empty title swaps in a share icon whose click logs and opens the share sheet.
        // Anything else restores the default feedback menu.
        if (!shareInfo?.title.isNullOrEmpty()) {
            bindNavbarMenu(
                iconFirst = com.bribelia.module_business_base.R.drawable.icon_page_share,
                firstClicked = { reportShareClick() },
            )
            return
        }
        defaultFeedbackMenu(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WebViewCallBottomShareEvent?) {
        // Opens the sheet at once with the event's own info and leaves the stored shareInfo
        // untouched.
        event?.shareInfo?.let {
            showShareDialog(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WeChatEvent?) {
        // Any non-null WeChat event closes this page, whatever its content.
        if (event != null) {
            finish()
        }
    }

    override fun getChildData(): BaseViewModel<out BaseRepository>? {
        return null
    }

    /**
     * Inflated on first access, which setCustomContentBindingView triggers when the base class
     * asks for the content view.
     */
    private val viewBinding by lazy { AppActivityWebviewBinding.inflate(layoutInflater) }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun setCustomContentBindingView(): View {
        return viewBinding.root
    }

    /**
     * 客户端来设置标题
     */
    var pageTitle: String = ""

    /**
     * 是否使用Web标题显示
     */
    var useWebTitle: Boolean = true

    var showFeed: Boolean? = false

    /**
     * 跳转URL协议中的微信协议。
     */
    var handleCustomScheme: Boolean? = false

    /**
     * 设置横屏
     */
    var forceLandscape: Boolean? = false

    /**
     * forceLandscape must be exactly true; null and false both keep the default orientation.
     */
    override fun initData() {
        if (forceLandscape == true) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        AndroidBug5497Workaround.assistActivity(this)
        // Subscribers above receive events only after this call. It is paired with the unregister
        // in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun initEvent() {
        bindCommonTopVisibility(true)
        bindPageTitle(pageTitle)
        defaultFeedbackMenu(false)
        // The toolbar back button goes through the same back-dialog rules as the hardware back
        // key.
        bindBackAction {
            handleBackDialog()
        }

        // Clients, settings and the bridge are installed before the first load, so the initial
        // page already sees gxApp and the custom handlers.
        initWebDebugSettings()
        initWebClient()
        initWebSettings()
        initJSCallNative()
        if (useSimpleWebViewClient) {
            viewBinding.appWebView.isVisible = false
            viewBinding.appWebViewWithDefaultClient.isVisible = true
            loadUrlInDefaultClient(if (TextUtils.isEmpty(localPath)) webUrl else localPath)
        } else {
            viewBinding.appWebView.isVisible = true
            viewBinding.appWebViewWithDefaultClient.isVisible = false
            loadUrlInWebView(if (TextUtils.isEmpty(localPath)) webUrl else localPath)
        }
    }

    override fun finish() {
        super.finish()
        // Every call posts a WebViewFinishEvent, including the ones made from the back, WeChat and
        // null-URL paths.
        EventBus.getDefault().post(WebViewFinishEvent())
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        val currentBackDialogInfo = backDialogInfo
        // canBack being null counts as blocking, the same as false; only an explicit true lets
        // back navigation through.
        if (currentBackDialogInfo != null && currentBackDialogInfo.canBack != true) {
            handleBackDialog()
            return
        }
        if (viewBinding.appWebView.canGoBack()) {
            viewBinding.appWebView.goBack()
        } else {
            finish()
        }
    }

    /**
     * The back key is consumed here and routed to handleBackDialog. Other keys keep their normal
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //按下的如果是BACK
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackDialog()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Three outcomes. Blocking info with needCallback either calls into the page or shows a
     * confirm dialog, and the page stays open. Blocking info without needCallback closes the page.
     * With no blocking info, the WebView goes back a step or the page finishes.
     */
    private fun handleBackDialog() {
        val currentBackDialogInfo = backDialogInfo
        if (currentBackDialogInfo != null && currentBackDialogInfo.canBack != true) {
            if (currentBackDialogInfo.needCallback) {
                // needCallback 且表示不显示弹窗时直接进行回调
                if (currentBackDialogInfo.noAlert) {
                    // With null or empty responseData nothing happens, and the page simply stays
                    // open.
                    if (currentBackDialogInfo.responseData?.isNotEmpty() == true) {
                        // responseData passes through MKUtils.validateSpecialCode before it is
                        // placed inside the single-quoted argument of the page's registerHandler
                        // function.
                        viewBinding.appWebView.loadUrl(
                            "javascript:registerHandler('${
                                MKUtils.validateSpecialCode(
                                    currentBackDialogInfo.responseData
                                )
                            }')"
                        )
                    }
                } else {
                    // 正常显示对话框 在 confirm 时回调
                    PromptLogoDialog.newInstance(
                        supportFragmentManager,
                        okCallback = { postPopBlockDismiss(currentBackDialogInfo) },
                        cancelCallback = {},
                        title = "${currentBackDialogInfo.backDialogTitle}",
                        content = "${currentBackDialogInfo.backDialogContent}",
                        okButtonText = "${currentBackDialogInfo.backDialogConfirm}",
                        topLogoRes = com.bribelia.module_resource.R.drawable.mr_apply_alert_clock,
                        cancelText = "${currentBackDialogInfo.backDialogCancel}",
                    )
                }
                // Both the no-alert and dialog branches keep the page open. Leaving is then up to
                // the page or the dialog's OK handler.
                return
            }
            // 不需要回调时直接关闭页面
            finish()
            // A blocking rule without needCallback closes the page outright, skipping WebView
            // history.
            return
        }
        if (viewBinding.appWebView.canGoBack()) {
            viewBinding.appWebView.goBack()
        } else {
            finish()
        }
    }

    /**
     * 退出弹窗点击OK后通知h5按钮被点击了
     */
    private fun postPopBlockDismiss(webViewBackDialogInfo: WebViewBackDialogInfo) {
        // Only responseData is carried, so subscribers cannot see the rest of the dialog settings.
        EventBus.getDefault().post(WebViewPopBlockDismissEvent(webViewBackDialogInfo.responseData))
    }

    /**
     * 使用WebViewClient加载Web页
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun loadUrlInDefaultClient(url: String?) {
        // A null URL ends the page and nothing is loaded. Any non-null URL, even an empty one, is
        // passed to loadUrl.
        if (url == null) finish()
        viewBinding.appWebViewWithDefaultClient.apply {
            settings.javaScriptEnabled = true
        }
        url?.let(viewBinding.appWebViewWithDefaultClient::loadUrl)
    }

    /**
     * 初始化WebViewClient和WebChromeClient
     */
    @Suppress("ConvertArgumentToSet")
    private fun initWebClient() {
        // Most overrides below only defer to super. The custom logic lives in the string
        // shouldOverrideUrlLoading and in the page start and finish logging.
        viewBinding.appWebView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
            }

            fun openWeChatUrl(view: WebView?, url: String?): Boolean {
                url?.let {
                    if (!it.startsWith("weixin://")) {
                        return false
                    }
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                    } catch (e: ActivityNotFoundException) {
                        Toaster.showShort("未安装微信，请安装后重试")
                    }
                }
                return true
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Only active when handleCustomScheme is exactly true. A WeChat link is handed to
                // the system and this page is closed.
                if (handleCustomScheme == true) {
                    if (openWeChatUrl(view, url)) {
                        finish()
                    } else {
                        return super.shouldOverrideUrlLoading(view, url)
                    }
                }
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                e: WebResourceError?
            ) {
                super.onReceivedError(view, request, e)
            }

            // Defers to super. In the platform's default WebViewClient this routes to the string
            // overload above, so the WeChat handling still applies.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)
            }

            override fun onFormResubmission(
                view: WebView?,
                dontResend: Message?,
                resend: Message?
            ) {
                super.onFormResubmission(view, dontResend, resend)
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
            }

            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Logging only; no page-level state is changed when loading ends or starts.
                Timber.i("onPageFinished===> ${url} ====")
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                Timber.i("onPageStarted ==> ${url} ====")
            }

            override fun onReceivedClientCertRequest(view: WebView?, request: ClientCertRequest?) {
                super.onReceivedClientCertRequest(view, request)
            }

            override fun onReceivedHttpAuthRequest(
                view: WebView?,
                handler: HttpAuthHandler?,
                host: String?,
                realm: String?
            ) {
                super.onReceivedHttpAuthRequest(view, handler, host, realm)
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                response: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, response)
            }

            override fun onReceivedLoginRequest(
                view: WebView?,
                realm: String?,
                account: String?,
                args: String?
            ) {
                super.onReceivedLoginRequest(view, realm, account, args)

            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                super.onReceivedSslError(view, handler, error)
            }

            override fun onRenderProcessGone(
                view: WebView?,
                detail: RenderProcessGoneDetail?
            ): Boolean {
                return super.onRenderProcessGone(view, detail)
            }

            override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
                super.onScaleChanged(view, oldScale, newScale)
            }

            override fun onTooManyRedirects(
                view: WebView?,
                cancelMsg: Message?,
                continueMsg: Message?
            ) {
                super.onTooManyRedirects(view, cancelMsg, continueMsg)
            }

            override fun onUnhandledKeyEvent(view: WebView?, event: KeyEvent?) {
                super.onUnhandledKeyEvent(view, event)
            }

            override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean {
                return super.shouldOverrideKeyEvent(view, event)
            }
        }

        // The handlers below are set as baseWebChromeClient on a WrapperWebChromeClient, and that
        // wrapper is what appWebView receives. onDestroy clears the inner client again.
        webChromeClient = WrapperWebChromeClient().apply {
            baseWebChromeClient = object : WebChromeClient() {
                override fun getDefaultVideoPoster(): Bitmap? {
                    // Supplies the placeholder image shown for a video element that has no poster
                    // of its own.
                    return BitmapFactory.decodeResource(
                        AppKit.getResources(),
                        eltetec.user.android.com.R.drawable.app_ic_play_circle_outline_black_48dp
                    )
                }

                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    return super.onConsoleMessage(consoleMessage)
                }

                override fun onExceededDatabaseQuota(
                    url: String?,
                    databaseIdentifier: String?,
                    quota: Long,
                    estimatedDatabaseSize: Long,
                    totalQuotaUsed: Long,
                    quotaUpdater: WebStorage.QuotaUpdater?
                ) {
                    super.onExceededDatabaseQuota(
                        url,
                        databaseIdentifier,
                        quota,
                        estimatedDatabaseSize,
                        totalQuotaUsed,
                        quotaUpdater
                    )
                }

                override fun onGeolocationPermissionsShowPrompt(
                    origin: String?,
                    callback: GeolocationPermissions.Callback?
                ) {
                    super.onGeolocationPermissionsShowPrompt(origin, callback)
                }

                override fun onJsAlert(
                    view: WebView?,
                    url: String?,
                    message: String?,
                    result: JsResult?
                ): Boolean {
                    // While the activity is active, alerts are confirmed silently and no UI is
                    // shown. Once finishing, false leaves the alert to the WebView's default
                    // handling.
                    if (!isFinishing) {
                        result?.confirm()
                        return true
                    }
                    return false
                }

                override fun onJsConfirm(
                    view: WebView?,
                    url: String?,
                    message: String?,
                    result: JsResult?
                ): Boolean {
                    // Same rule as onJsAlert, so page confirm() calls receive true without the
                    // user seeing anything.
                    if (!isFinishing) {
                        result?.confirm()
                        return true
                    }
                    return false
                }

                override fun onJsPrompt(
                    view: WebView?,
                    url: String?,
                    message: String?,
                    defaultValue: String?,
                    result: JsPromptResult?
                ): Boolean {
                    // prompt() serves as the bridge channel. The message is treated as an
                    // mkjsbridge URL, cancelling makes prompt() return null to the page, and
                    // returning true suppresses any dialog.
                    view ?: return true
                    view.context ?: return true
                    handleMkBridgeUrl(message)
                    result?.cancel()
                    return true
                }

                override fun onPermissionRequest(request: PermissionRequest?) {
                    onWebPermissionRequest(request)
                }

                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // At 100 the bar is hidden. Below 100 it is reshown if gone and set to the
                    // current value, so a new load makes it visible again.
                    if (newProgress == 100) {
                        viewBinding.appWebProgress.setVisibility(false)
                    } else {
                        if (viewBinding.appWebProgress.visibility == View.GONE) {
                            viewBinding.appWebProgress.setVisibility(true)
                        }
                        viewBinding.appWebProgress.progress = newProgress
                    }
                    Timber.i("onProgressChanged===> ${newProgress}====")
                }

                override fun onReceivedTitle(view: WebView?, title: String?) {
                    // The web page's title replaces pageTitle only when useWebTitle is true; a
                    // null title is shown as the text "null".
                    if (useWebTitle) {
                        bindPageTitle("${title}")
                    }
                }

                override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                    super.onShowCustomView(view, callback)
                }

                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams
                ): Boolean {
                    // The callback is stored for onActivityResult, and request code 1 must match
                    // the check there. If the launch throws, the callback is dropped and false is
                    // returned, so the WebView handles the chooser itself.
                    val intent = fileChooserParams.createIntent()
                    fileCallback = filePathCallback
                    return try {
                        startActivityForResult(intent, 1)
                        true
                    } catch (e: Exception) {
                        fileCallback = null
                        false
                    }
                }
            }
        }
        viewBinding.appWebView.webChromeClient = webChromeClient
    }

    /**
     * 关闭WebView调试
     * 使用硬件加速的方式
     */
    private fun initWebDebugSettings() {
        // This switch applies to every WebView in the process, not just this page.
        WebView.setWebContentsDebuggingEnabled(false)
        viewBinding.appWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    /**
     * 注册 JavaScript 调用 Native 的桥接对象 gxApp
     */
    private fun initJSCallNative() {
        //web和app桥梁
        webJsInterface = WebJsInterface(this, viewBinding.appWebView)
        // The page reaches WebJsInterface as window.gxApp; the same instance handles the
        // prompt-based mkjsbridge calls.
        viewBinding.appWebView.addJavascriptInterface(webJsInterface!!, "gxApp")
    }

    @SuppressLint("WrongConstant", "SetJavaScriptEnabled")
    private fun initWebSettings() {
        // These settings apply only to appWebView; the simple-client view keeps its defaults apart
        // from JavaScript.
        val setting = viewBinding.appWebView.settings
        //存储是否起用缓存
        setting.cacheMode = WebSettings.LOAD_DEFAULT
        // 混合内容使用兼容模式，https页面不加载http脚本等主动内容
        setting.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        setting.javaScriptEnabled = true
        //设置是否允许JavaScript打开窗口
        setting.setJavaScriptCanOpenWindowsAutomatically(true)
        //设置是否支持多窗口
        setting.setSupportMultipleWindows(true)
        //设置是否允许访问文件
        setting.allowFileAccess = true
        //设置网页size适应手机屏幕
        setting.loadWithOverviewMode = true
        //设置是否支持缩放
        setting.setSupportZoom(true)
        //设置是否使用内置缩放机制
        setting.builtInZoomControls = false
        //是否适应html标签
        setting.useWideViewPort = true
        //是否支持本地存储
        setting.domStorageEnabled = true
        setting.databaseEnabled = true
        // Web database and geolocation data go into app-private directories created by getDir if
        // missing.
        setting.databasePath = getDir("webData", Context.MODE_PRIVATE).path
        setting.setGeolocationEnabled(true)
        setting.setGeolocationDatabasePath(getDir("webGeo", Context.MODE_PRIVATE).path)
        // Fixed at 100 percent so the system font size does not rescale page text.
        setting.textZoom = 100
        setting.pluginState = WebSettings.PluginState.ON_DEMAND
    }

    @Suppress("DEPRECATION")
    private fun destroyWebView(webView: WebView) {
        if (WebViewActivity::class.java == WebViewActivity::class.java) {
            webView.destroy()
        }
    }

    private fun loadUrlInWebView(url: String?) {
        // Same null rule as loadUrlInDefaultClient, applied to appWebView.
        if (url == null) finish()
        url?.let(viewBinding.appWebView::loadUrl)
    }

    // 处理 mkjsbridge 协议的调用
    private fun handleMkBridgeUrl(url: String?) {
        try {
            if (TextUtils.isEmpty(url)) {
                return
            }

            val bridgeUrl = StringUtils.replace(url.orEmpty(), "mkjsbridge", "http", 1)
            val javascriptUrl = URL(bridgeUrl)
            val handlerName = javascriptUrl.host
            // substring(1) drops the leading slash; an empty path throws, and the outer catch
            // silently drops the call.
            val methodName = javascriptUrl.path.substring(1)

            val sourceUri = Uri.parse(bridgeUrl)

            // getQueryParameter returns decoded values and null for a missing key.
            var params = sourceUri.getQueryParameter("params")
            val callbackId = sourceUri.getQueryParameter("callbackId")

            // callbackId is merged only when both values are non-empty. For example, params
            // {"a":1} with callbackId 7 becomes {"a":1,"callbackId":"7"}. Params that are not a
            // JSON object are forwarded unchanged, without the id.
            if (callbackId.isNullOrEmpty().not() && params.isNullOrEmpty().not()) {
                try {
                    val resultJson = JSONObject(params)
                    resultJson.put("callbackId", callbackId!!)
                    params = resultJson.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            webJsInterface?.processMKBridge(
                viewBinding.appWebView,
                handlerName,
                methodName,
                params
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onResume() {
        // The WebView is resumed before, and paused after, the base activity's own handling.
        viewBinding.appWebView.onResume()
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewBinding.appWebView.onPause()
    }

    /**
     * 处理上传文件选择回调
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only the file-chooser request started in onShowFileChooser, and only while a
        // callback is pending.
        if (requestCode == 1) {
            if (fileCallback != null) {
                val results = mutableListOf<Uri>()
                // A cancelled or empty result leaves the list empty, and an empty array is still
                // sent to the page.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val dataUri = data.data
                    val clipData = data.clipData

                    if (dataUri != null) {
                        results.add(dataUri)
                    }

                    // Multi-select picks arrive in clipData and are appended after any single data
                    // URI.
                    if (clipData != null && clipData.itemCount > 0) {
                        for (i in 0 until clipData.itemCount) {
                            val uri = clipData.getItemAt(i).uri
                            if (uri != null) {
                                results.add(uri)
                            }
                        }
                    }
                }
                fileCallback?.onReceiveValue(results.toTypedArray())
                // Cleared after answering, so each chooser callback is used once.
                fileCallback = null
            }
        }
    }

    /**
     * 动态申请权限后获取执行请求URL的方法
     */
    private fun onWebPermissionRequest(request: PermissionRequest?) {
        // Maps the page's audio and video capture requests to microphone and camera permissions.
        // Any other resource leaves desc empty, and no permission prompt is made.
        request?.let {
            it.resources?.let { resources ->
                if (resources.isEmpty()) return
                // 检查到打开Camrea的H5出现会走到onPermissionRequest，以便于处理权限
                val permissions = mutableListOf<String>()
                val needGrantPermissions = mutableListOf<String>()
                var desc = ""
                // Both resources give a combined request, for example RECORD_AUDIO plus CAMERA.
                // That is granted back as both audio and video capture.
                if (resources.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE) && resources.contains(
                        PermissionRequest.RESOURCE_VIDEO_CAPTURE
                    )
                ) {
                    // 动态申请相机和麦克风权限
                    permissions.add(Manifest.permission.RECORD_AUDIO)
                    permissions.add(Manifest.permission.CAMERA)
                    needGrantPermissions.add(PermissionRequest.RESOURCE_AUDIO_CAPTURE)
                    needGrantPermissions.add(PermissionRequest.RESOURCE_VIDEO_CAPTURE)
                    desc = "我们需要相机、麦克风权限以提供录视频和发语音的功能，您可以不允许，这将无法体验对应功能"
                } else if (resources.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE) && !resources.contains(
                        PermissionRequest.RESOURCE_VIDEO_CAPTURE
                    )
                ) {
                    permissions.add(Manifest.permission.RECORD_AUDIO)
                    needGrantPermissions.add(PermissionRequest.RESOURCE_AUDIO_CAPTURE)
                    desc = "我们需要麦克风权限以提供发语音的功能，您可以不允许，这将无法体验对应功能"
                } else if (!resources.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE) && resources.contains(
                        PermissionRequest.RESOURCE_VIDEO_CAPTURE
                    )
                ) {
                    permissions.add(Manifest.permission.CAMERA)
                    needGrantPermissions.add(PermissionRequest.RESOURCE_VIDEO_CAPTURE)
                    desc = "我们需要相机权限以提供录视频的功能，您可以不允许，这将无法体验对应功能"
                }
                if (desc.isNotEmpty()) {
                    // PermissionInterceptor receives desc as the explanation text for the prompt.
                    XXPermissions.with(this)
                        .permission(permissions)
                        .interceptor(PermissionInterceptor(desc))
                        .request(object : OnPermissionCallback {
                            // Grants the web resources collected above to the page's pending
                            // request.
                            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                // 此处获取到授权的权限
                                request.grant(needGrantPermissions.toTypedArray())
                            }

                            // A denial rejects the whole web request.
                            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                                // 此处获取到被拒绝的权限 同步给h5
                                request.deny()
                            }
                        })
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted before unregistering, so listeners learn which route opened this page and can
        // refresh service records.
        EventBus.getDefault().post(H5PageWithRouterPathEvent(fromPageRoute))
        EventBus.getDefault().post(RefreshServiceRecordEvent())
        EventBus.getDefault().unregister(this)
        // Clearing the inner client and destroying the bridge stops further callbacks into this
        // finished activity.
        webChromeClient?.baseWebChromeClient = null
        webJsInterface?.onDestroy()
        // The WebView is detached from its parent and cleared of child views before destroy, and
        // only when its parent is a ViewGroup.
        viewBinding.appWebView.let {
            (it.parent as? ViewGroup)?.let { viewGroup ->
                viewGroup.removeView(it)
                it.removeAllViews()
                destroyWebView(it)
            }
        }
    }

    private fun showShareDialog(webViewShareInfo: WebViewShareInfo?) {
        webViewShareInfo?.let {
            // courseId is fixed at 0. The single image field fills both the friend-circle and
            // mini-program images.
            val info = LiveShareInfo(
                courseId = 0,
                title = it.title,
                describe = it.subtitle,
                friendCircleImage = it.image,
                friendCircleWebPath = it.h5Path,
                miniImage = it.image,
                miniPath = it.miniPath,
            )
            BottomShareDialog(
                this,
                lifecycleScope,
                info,
            ).show()
        }
    }

    private fun reportShareClick() {
        // A missing title is logged as the text "null" because of the string template. The dialog
        // call then does nothing if shareInfo is null.
        Log158.shareReportPageClick("${shareInfo?.title}")
        showShareDialog(shareInfo)
    }
}
