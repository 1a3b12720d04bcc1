/*
 * Hosts one H5 page in a WebView, either one with custom clients or a plain one with JavaScript
 * on, and links the page to native sharing, payment, back-key rules and runtime permissions.
 * initData registers with EventBus and watches pay parameters, then initEvent sets up the title
 * bar, clients, settings and the gxApp bridge before loading the page. Page scripts drive native
 * code two ways: through the gxApp interface, whose events come back as EventBus messages handled
 * here, and through prompt() messages using the mkjsbridge scheme, parsed in handleMkBridgeUrl.
 * backDialogInfo, shareInfo and payType are shared state that those messages set and that back
 * handling, sharing and payment read later. onDestroy posts exit events, unregisters, and takes
 * down the WebView.
 */
package eltetec.user.android.com.web.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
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

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.bribelia.module_api_payment.router.PaymentApiRouter
import com.bribelia.module_api_service.router.ServicePayApiRouter
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.bean.LiveShareInfo
import com.bribelia.module_business_base.dialog.BottomShareDialog
import com.bribelia.module_business_base.dialog.PromptLogoDialog
import com.bribelia.module_business_base.eventbus.CommonBridgePayEvent
import com.bribelia.module_business_base.eventbus.ConsultPayEvent
import com.bribelia.module_business_base.eventbus.H5PageWithRouterPathEvent
import com.bribelia.module_business_base.eventbus.RefreshServiceRecordEvent
import com.bribelia.module_business_base.eventbus.ScalePayEvent
import com.bribelia.module_business_base.eventbus.WebViewFinishEvent
import com.bribelia.module_business_base.mvvm.viewmodel.BbcViewModel
import com.bribelia.module_business_base.widget.PermissionInterceptor
import com.bribelia.module_func_statistics.version.AppH5Statistics
import com.bribelia.module_func_statistics.version.Log158
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster

import dagger.hilt.android.AndroidEntryPoint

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
import java.util.WeakHashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

import timber.log.Timber

@AndroidEntryPoint
open class WebViewShareActivity : Hilt_WebViewShareActivity() {

    /**
     * Lazy, so the binding is inflated the first time setCustomContentBindingView or any setup
     * step reads it, and every later read returns that same instance.
     */
    val viewBinding: AppActivityWebviewBinding by lazy {
        AppActivityWebviewBinding.inflate(layoutInflater)
    }

    /**
     * Shared by the commonPayRequest calls and the payParamsLiveData observer registered in
     * initData.
     */
    private val bbcViewModel by lazy { ViewModelProvider(this).get(BbcViewModel::class.java) }

    /**
     * Pending file-chooser answer from the page; set in onShowFileChooser and answered then
     * cleared in onActivityResult for request code 1.
     */
    private var fileChooserCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Pay method picked in the pay dialog; stored before each pay request because the live-data
     * observer and the pay callbacks read it from here.
     */
    private var payType: Int? = null

    /**
     * When localPath is non-empty it takes the place of webUrl in loadWebPage; both are also
     * checked by isEvaluationReportPage.
     */
    var webUrl: String? = null
    var localPath: String? = null

    /**
     * H5页面标题
     */
    var pageTitle: String = ""

    /**
     * 是否使用web title
     * 默认使用
     */
    var useWebTitle: Boolean = true

    /**
     * 反馈
     */
    var showFeed: Boolean? = false

    /**
     * 是否处理自定义scheme跳转
     */
    var handleCustomScheme: Boolean? = false

    /**
     * 强制横屏
     */
    var forceLandscape: Boolean? = false

    /**
     * 头部导航栏展示开关
     */
    var showTitleBar: Boolean? = true

    /**
     * Posted inside H5PageWithRouterPathEvent when the activity is destroyed.
     */
    var fromPageRoute: String? = null

    var taskAffinity: String? = null

    //使用安卓默认的webViewClient
    var useSimpleWebViewClient: Boolean = false

    /**
     * Set by WebViewBackDialogEvent; null means back just walks WebView history or finishes.
     */
    private var backDialogInfo: WebViewBackDialogInfo? = null

    /**
     * Set by WebViewShareEvent; a null or empty title hides the share menu, otherwise a share icon
     * is bound to it.
     */
    private var shareInfo: WebViewShareInfo? = null

    /**
     * Kept so onDestroy can clear its baseWebChromeClient.
     */
    private var wrapperChromeClient: WrapperWebChromeClient? = null

    private var jsInterface: WebJsInterface? = null

    /**
     * Reports a share tap: evaluation report pages also log the share title, and a non-empty
     * eventId uploads an H5 event with the share attributes.
     */
    private fun reportShareClick() {
        if (isEvaluationReportPage()){
            Log158.shareReportPageClick(shareInfo?.title.toString())
        }
        shareInfo?.eventId?.run {
            if (isNotEmpty()) {
                AppH5Statistics.uploadH5Event("h5_share_vent", this, "H5分享", shareInfo?.attributes)
            }
        }
    }

    /**
     * A null url calls finish, and the next line then loads nothing because of the safe call.
     */
    private fun loadUrlInWebView(url: String?) {
        if (url == null) finish()
        url?.also { viewBinding.appWebView.loadUrl(it) }
    }

    /**
     * Decides what back does. Without backDialogInfo, or with canBack true, it goes back in
     * WebView history and finishes once there is none. Otherwise needCallback chooses: noAlert
     * hands responseData to the page's registerHandler, the dialog path posts
     * WebViewPopBlockDismissEvent on confirm, and needCallback false just finishes.
     */
    private fun handleBackPress() {
        val backDialogInfo = backDialogInfo
        if (backDialogInfo == null || backDialogInfo.canBack == true) {
            if (viewBinding.appWebView.canGoBack()) {
                viewBinding.appWebView.goBack()
            } else {
                finish()
            }
            return
        }
        if (backDialogInfo.needCallback) {
            //js回调
            if (backDialogInfo.noAlert) {
                //回调
                if (!backDialogInfo.responseData.isNullOrEmpty()) {
                    // responseData passes through MKUtils.validateSpecialCode before it is put
                    // inside single quotes in the javascript: URL.
                    val params =
                        MKUtils.validateSpecialCode(backDialogInfo.responseData)
                    viewBinding.appWebView.loadUrl("javascript:registerHandler('$params')")
                }
            } else {
                // Cancel does nothing, so the user stays on the page; only confirm sends the
                // dismiss event.
                PromptLogoDialog.newInstance(
                    supportFragmentManager,
                    okCallback = {
                        postPopBlockDismiss(backDialogInfo)
                    },
                    cancelCallback = {},
                    title = backDialogInfo.backDialogTitle.toString(),
                    content = backDialogInfo.backDialogContent.toString(),
                    okButtonText = backDialogInfo.backDialogConfirm.toString(),
                    cancelText = backDialogInfo.backDialogCancel.toString(),
                    topLogoRes = com.bribelia.module_resource.R.drawable.mr_apply_alert_clock,
                )
            }
        } else {
            finish()
        }
    }

    /**
     * Sends the page's responseData back on EventBus instead of finishing the activity here.
     */
    private fun postPopBlockDismiss(backDialogInfo: WebViewBackDialogInfo) {
        EventBus.getDefault()
            .post(WebViewPopBlockDismissEvent(backDialogInfo.responseData))
    }

    /**
     * Used when useSimpleWebViewClient is set: this second WebView gets only JavaScript turned on,
     * without the clients, settings or gxApp bridge set up for appWebView.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun loadUrlWithDefaultClient(url: String?) {
        if (url == null) finish()
        viewBinding.appWebViewWithDefaultClient.settings.javaScriptEnabled = true
        url?.also { viewBinding.appWebViewWithDefaultClient.loadUrl(it) }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebPage() {
        val url = if (TextUtils.isEmpty(localPath)) webUrl else localPath
        // Only one of the two WebViews is shown; the other is set to GONE.
        if (useSimpleWebViewClient) {
            viewBinding.appWebView.visibility = View.GONE
            viewBinding.appWebViewWithDefaultClient.visibility = View.VISIBLE
            loadUrlWithDefaultClient(url)
            return
        }
        viewBinding.appWebView.visibility = View.VISIBLE
        viewBinding.appWebViewWithDefaultClient.visibility = View.GONE
        loadUrlInWebView(url)
    }

    /**
     * All subscribers run on the main thread, so they may touch views and the shared fields
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WebViewBackDialogEvent?) {
        backDialogInfo = event?.backDialogInfo
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WebViewShareEvent?) {
        // Replaces any earlier share info; a later event without a title hides the share icon
        // again.
        shareInfo = event?.shareInfo
        if (shareInfo?.title.isNullOrEmpty()) {
            defaultFeedbackMenu(false)
        } else {
            bindNavbarMenu(
                iconFirst = com.bribelia.module_business_base.R.drawable.icon_page_share,
                firstClicked = {
                    reportShareClick()
                    showShareDialog(shareInfo)
                },
            )
        }
    }

    /**
     * JsBridge回调分享
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WebViewCallBottomShareEvent?) {
        // Uses the shareInfo stored earlier; if no WebViewShareEvent came first, nothing is shown.
        event?.run {
            shareInfo?.run {
                showShareDialog(this)
            }
        }
    }

    /**
     * 量表支付
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ScalePayEvent) {
        showScalePayDialog(event)
    }

    /**
     * 咨询服务调用支付
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ConsultPayEvent) {
        showConsultPayDialog(event)
    }

    /**
     * 通用支付
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CommonBridgePayEvent) {
        // A missing goodsId or price becomes "0" before the pay dialog opens.
        showPayDialog(
            event.goodsId ?: "0",
            event.goodsName,
            event.goodsPrice ?: "0",
            event.serviceType
        )
    }

    override fun setCustomContentBindingView(): View = viewBinding.root

    /**
     * @return 需要加载view--ViewMode 的有返回
     */
    override fun getChildData(): BaseViewModel<out BaseRepository>? = null

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun initData() {
        //横竖屏
        if (forceLandscape == true) requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        // AndroidBug5497Workaround.assistActivity is applied to this activity before any page is
        // loaded.
        AndroidBug5497Workaround.assistActivity(this)
        EventBus.getDefault().register(this)

        val payParamsLiveData = bbcViewModel.payParamsLiveData
        // Each new set of pay parameters starts a real payment with whatever payType the latest
        // pay request stored.
        payParamsLiveData.observe(this@WebViewShareActivity) { res ->
            PaymentApiRouter.startMethodRealPay(
                lifecycleScope,
                payType,
                this@WebViewShareActivity,
                res?.transformSdkRequest()
            )
        }
    }

    /**
     * Order matters: clients and settings must be on the WebView, and gxApp added, before
     * loadWebPage, because an interface added with addJavascriptInterface only reaches pages
     * loaded after the call.
     */
    override fun initEvent() {
        bindCommonTopVisibility(showTitleBar)
        bindPageTitle(pageTitle)
        defaultFeedbackMenu(false)
        bindBackAction {
            handleBackPress()
        }
        configureWebViewDebug()
        setupWebClients()
        configureWebSettings()
        setupJsInterface()
        loadWebPage()

    }

    /**
     * Maps the page's share info onto LiveShareInfo, with courseId 0 and image used for both the
     * friend-circle and mini images.
     */
    private fun showShareDialog(shareInfo: WebViewShareInfo?) {
        shareInfo?.run {
            val shareData = LiveShareInfo(
                courseId = 0,
                title = this.title,
                describe = this.subtitle,
                friendCircleImage = this.image,
                friendCircleWebPath = this.h5Path + "&source=android",
                miniImage = this.image,
                miniPath = this.miniPath + "&source=android",
            )
            BottomShareDialog(
                this@WebViewShareActivity,
                lifecycleScope,
                shareData,
            ).show()
        }
    }

    @Suppress("SameParameterValue")
    private fun showPayDialog(goodsId: String?, title: String?, price: String?, method: String?) {
        // The dialog's callback gives the chosen pay type and period, which go on to the common
        // pay request.
        PaymentApiRouter.showPayDialog(
            lifecycleScope, this, price, title
        ) { payType, it ->
            requestCommonPay(method, goodsId, payType, it)
        }
    }

    private fun requestCommonPay(
        method: String?,
        goodsId: String?,
        payType: Int,
        period: Int
    ) {
        // Stored first so the completion lambda below and the live-data observer read the same pay
        // type.
        this.payType = payType
        bbcViewModel.commonPayRequest(
            WeakHashMap<String, Any>()
                .apply {
                    this["pay_type"] = payType
                    this["hb_periods"] = period
                    // A null method becomes "group" and a null goodsId becomes the number 0.
                    this["service_type"] = method ?: "group"
                    this["id"] = goodsId ?: 0
                }
        ) {
            // Pay params returned by the request start the platform payment for the stored pay
            // type.
            PaymentApiRouter.startMethodRealPay(
                lifecycleScope,
                this.payType,
                this@WebViewShareActivity,
                it?.transformSdkRequest(),
            )
        }
    }

    /**
     * True when either webUrl or localPath contains "evaluation-report-detail"; null values count
     * as empty text.
     */
    private fun isEvaluationReportPage():Boolean{
        return (webUrl?:"").contains("evaluation-report-detail") || (localPath?:"").contains("evaluation-report-detail")
    }

    /**
     * Same dialog as the other pay flows, but the choice is sent to the consult pre-pay request.
     */
    private fun showConsultPayDialog(event: ConsultPayEvent) {
        PaymentApiRouter.showPayDialog(
            lifecycleScope,
            this,
            event.goodsPrice.toString(),
            event.goodsName,
        ) { payType, period ->
            requestConsultPay(
                event,
                payType.toInt(), period.toInt()
            )
        }
    }

    /**
     * Pre-pays through ServicePayApiRouter.tutorPrePay with fixed positional values and the
     * event's service, product, package and tutor ids, then starts the payment from the params it
     * returns.
     */
    private fun requestConsultPay(event: ConsultPayEvent, payType: Int, period: Int) {
        this.payType = payType
        ServicePayApiRouter.tutorPrePay(
            0,
            0,
            event.serviceType,
            event.productId,
            1,
            event.packageId?.toInt(),
            event.tutorId.toString(),
            "",
            this.payType,
            "",
            period
        ) { payParams ->
            PaymentApiRouter.startMethodRealPay(
                lifecycleScope, this.payType, this@WebViewShareActivity, payParams?.transformSdkRequest()
            )
        }
    }

    /**
     * The dialog's pay type and period are passed to requestScalePay as Ints.
     */
    private fun showScalePayDialog(event: ScalePayEvent) {
        PaymentApiRouter.showPayDialog(
            lifecycleScope, this, event.goodsPrice.toString(), event.goodsName
        ) { i, it ->
            requestScalePay(event, i.toInt(), it.toInt())
        }
    }

    /**
     * Unlike requestCommonPay this passes no completion lambda, so starting the payment here
     * depends on the payParamsLiveData observer set up in initData.
     */
    private fun requestScalePay(
        event: ScalePayEvent,
        payType: Int,
        period: Int
    ) {
        this.payType = payType
        bbcViewModel.commonPayRequest(
            WeakHashMap<String, Any>()
                .apply {
                    // goodsId is sent as both product_id and id; service_type falls back to
                    // "group".
                    this["send_id"] = "0"
                    this["product_id"] = event.goodsId
                    this["id"] = event.goodsId
                    this["service_type"] = event.serviceType ?: "group"
                    this["pay_type"] = this@WebViewShareActivity.payType
                    this["hb_periods"] = period
                }
        )
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (null == fileChooserCallback) return
            // Gathers a single pick from data.data and multiple picks from clipData. Example:
            // three images picked give clipData with itemCount 3, so three Uris are sent; a cancel
            // gives an empty array.
            val results: MutableList<Uri> = ArrayList()
            if (Activity.RESULT_OK == resultCode && null != data) {
                val uri = data.data
                val uris = data.clipData
                if (uri != null) results.add(uri)
                uris?.apply {
                    if (itemCount > 0) {
                        for (i in 0 until itemCount) {
                            getItemAt(i).uri?.let { results.add(it) }
                        }
                    }
                }
            }
            // The callback is answered even when the result is empty, which ends the page's
            // pending file request; clearing it afterwards stops a second answer to the same
            // callback.
            fileChooserCallback?.onReceiveValue(results.toTypedArray())
            fileChooserCallback = null
        }
    }

    /**
     * Installs a custom WebViewClient and a chrome client on appWebView only. Most WebViewClient
     * overrides below only call super; the String overload of shouldOverrideUrlLoading and the
     * page start and finish logs are what change behaviour.
     */
    private fun setupWebClients() {
        //自定义的webviewClient
        viewBinding.appWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (handleCustomScheme == true) {
                    return if (handleWeixinScheme(view, url)) {
                        finish()
                        super.shouldOverrideUrlLoading(view, url)
                    } else {
                        super.shouldOverrideUrlLoading(view, url)
                    }
                }
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                Timber.i("onPageStarted ==> ${url} ====")
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                Timber.i("onPageFinished===> ${url} ====")
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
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

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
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

            override fun onTooManyRedirects(view: WebView?, cancelMsg: Message?, continueMsg: Message?) {
                super.onTooManyRedirects(view, cancelMsg, continueMsg)
            }

            override fun onFormResubmission(view: WebView?, dontResend: Message?, resend: Message?) {
                super.onFormResubmission(view, dontResend, resend)
            }

            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)
            }

            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onUnhandledKeyEvent(view: WebView?, event: KeyEvent?) {
                super.onUnhandledKeyEvent(view, event)
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
            }

            override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean {
                return super.shouldOverrideKeyEvent(view, event)
            }

        }
        // The anonymous client is stored in the wrapper's baseWebChromeClient, and the wrapper is
        // what gets installed on the WebView.
        wrapperChromeClient = WrapperWebChromeClient().apply {
            baseWebChromeClient = object : WebChromeClient() {
                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    // The callback is stored before launching so onActivityResult can answer it.
                    // If no activity can take the intent it is cleared and false is returned,
                    // which tells the WebView this call did not handle the chooser.
                    val intent = fileChooserParams!!.createIntent()
                    fileChooserCallback = filePathCallback
                    return try {
                        startActivityForResult(intent!!, 1)
                        true
                    } catch (e: Exception) {
                        fileChooserCallback = null
                        false
                    }
                }

                override fun onJsAlert(
                    view: WebView?,
                    url: String?,
                    message: String?,
                    result: JsResult?
                ): Boolean {
                    // Page alerts get no dialog; they are confirmed at once unless the activity is
                    // finishing, in which case false leaves them to the WebView's default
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
                    // Same as onJsAlert, so while the activity is not finishing a page's confirm()
                    // always returns true without asking the user.
                    if (!isFinishing) {
                        result?.confirm()
                        return true
                    }
                    return false
                }

                override fun onReceivedTitle(view: WebView?, title: String?) {
                    // Page titles replace the bar title only when useWebTitle is set; otherwise
                    // the pageTitle bound in initEvent stays.
                    if (useWebTitle) {
                        bindPageTitle(title.toString())
                    }
                }

                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // Example: progress 40 shows the bar at 40; progress 100 hides it until the
                    // next load reports less than 100.
                    if (newProgress == 100) {
                        viewBinding.appWebProgress.setVisibility(false)
                    } else {
                        if (viewBinding.appWebProgress.visibility == View.GONE)
                            viewBinding.appWebProgress.setVisibility(true)
                        viewBinding.appWebProgress.progress = newProgress
                    }
                    Timber.i("onProgressChanged===> ${newProgress}====")
                }

                override fun onShowCustomView(
                    view: View?,
                    callback: CustomViewCallback?
                ) {
                    super.onShowCustomView(view, callback)
                }

                override fun getDefaultVideoPoster(): Bitmap? {
                    // Poster shown for video elements before playback, decoded from an app
                    // drawable.
                    return BitmapFactory.decodeResource(AppKit.getResources(), eltetec.user.android.com.R.drawable.app_ic_play_circle_outline_black_48dp)
                }

                override fun onExceededDatabaseQuota(
                    url: String?,
                    databaseIdentifier: String?,
                    currentQuota: Long,
                    estimatedSize: Long,
                    totalUsedQuota: Long,
                    quotaUpdater: WebStorage.QuotaUpdater?
                ) {
                    super.onExceededDatabaseQuota(url, databaseIdentifier, currentQuota, estimatedSize, totalUsedQuota, quotaUpdater)
                }

                override fun onGeolocationPermissionsShowPrompt(
                    origin: String?,
                    callback: GeolocationPermissions.Callback?
                ) {
                    super.onGeolocationPermissionsShowPrompt(origin, callback)
                }

                override fun onJsPrompt(
                    view: WebView?,
                    url: String?,
                    message: String?,
                    defaultValue: String?,
                    result: JsPromptResult?
                ): Boolean {
                    // prompt() is used as a bridge channel: a non-empty message goes to
                    // handleMkBridgeUrl, then cancelling the result makes prompt() return null in
                    // the page, and returning true stops the WebView showing its own dialog.
                    if (null == view || null == view.context) return true
                    message?.run {
                        if (!TextUtils.isEmpty(this)) {
                            handleMkBridgeUrl(this)
                        }
                    }
                    result?.cancel()
                    return true //取消后续处理，不会弹同步对话框
                }

                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    return super.onConsoleMessage(consoleMessage)
                }

                override fun onPermissionRequest(request: PermissionRequest?) {
                    // Camera and microphone requests from the page are mapped to runtime
                    // permissions.
                    onWebPermissionRequest(request)
                }
            }
        }
        viewBinding.appWebView.webChromeClient = wrapperChromeClient
    }

    private fun setupJsInterface() {
        jsInterface = WebJsInterface(this, viewBinding.appWebView)
        // Exposed to page scripts as window.gxApp; onDestroy calls jsInterface.onDestroy.
        viewBinding.appWebView.addJavascriptInterface(jsInterface!!, "gxApp")
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // When canBack is true, both branches do what handleBackPress does for canBack true, so
        // back handling matches handleBackPress in every case.
        if (backDialogInfo?.canBack != true) {
            handleBackPress()
        } else {
            if (viewBinding.appWebView.canGoBack()) {
                // webview回退
                viewBinding.appWebView.goBack()
            } else {
                finish()
            }
        }
    }

    /**
     * Every finish call posts one WebViewFinishEvent after the base finish.
     */
    override fun finish() {
        super.finish()
        EventBus.getDefault().post(WebViewFinishEvent())
    }

    @SuppressLint("SetJavaScriptEnabled", "WrongConstant")
    private fun configureWebSettings() {
        // Settings apply only to appWebView.
        viewBinding.appWebView.settings.apply {
            cacheMode = WebSettings.LOAD_DEFAULT
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            setSupportMultipleWindows(true)
            // File access is turned on for this WebView.
            allowFileAccess = true
            loadWithOverviewMode = true
            setSupportZoom(true)
            builtInZoomControls = false
            useWideViewPort = true
            domStorageEnabled = true
            databaseEnabled = true
            // getDir with mode 0 is Context.MODE_PRIVATE; the web database and geolocation data go
            // to their own app-private folders.
            databasePath = getDir("webData", 0).path
            setGeolocationEnabled(true)
            setGeolocationDatabasePath(getDir("webGeo", 0).path)
            // A fixed textZoom of 100 keeps page text from scaling with the system font size.
            textZoom = 100
            pluginState = WebSettings.PluginState.ON_DEMAND
        }
    }

    private fun configureWebViewDebug() {
        // This static call turns off remote debugging for every WebView in the process, not just
        // this one.
        WebView.setWebContentsDebuggingEnabled(false)
        viewBinding.appWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    private fun handleMkBridgeUrl(url: String?) {
        try {
            if (TextUtils.isEmpty(url)) {
                return
            }
            var changeUrl = url!!
            changeUrl = StringUtils.replace(changeUrl, "mkjsbridge", "http", 1)
            val browserUrl = URL(changeUrl)
            val hostname = browserUrl.host
            // An empty path makes substring(1) throw; the outer catch logs it and no call is made.
            val methodName = browserUrl.path.substring(1)
            var params = Uri.parse(changeUrl).getQueryParameter("params")
            val callback = Uri.parse(changeUrl).getQueryParameter("callbackId")
            // If params is not valid JSON the inner catch leaves it unchanged and it is still sent
            // without the callbackId.
            if (!callback.isNullOrEmpty() && !params.isNullOrEmpty()) {
                try {
                    val callBackObj = JSONObject(params)
                    callBackObj.put("callbackId", callback)
                    params = callBackObj.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Host, method name and params go to the JS interface for dispatch.
            jsInterface?.processMKBridge(viewBinding.appWebView, hostname, methodName, params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 网页请求麦克风/相机时申请对应的系统权限
     */
    private fun onWebPermissionRequest(request: PermissionRequest?) {
        if (request == null) return
        val resources = request.resources ?: return
        if (resources.isEmpty()) return
        // permissions holds Android permissions to request and webResources the matching WebView
        // resources to grant. Example: a page asking for both audio and video capture requests
        // RECORD_AUDIO and CAMERA with the combined reason text.
        val permissions: MutableList<String> = ArrayList()
        val webResources = ArrayList<String>()
        val hasAudio = resources.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE)
        val hasVideo = resources.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)
        val reason = if (hasAudio && hasVideo) {
            permissions.add(Manifest.permission.RECORD_AUDIO)
            permissions.add(Manifest.permission.CAMERA)
            webResources.add(PermissionRequest.RESOURCE_AUDIO_CAPTURE)
            webResources.add(PermissionRequest.RESOURCE_VIDEO_CAPTURE)
            "我们需要相机、麦克风权限以提供录视频和发语音的功能，您可以不允许，这将无法体验对应功能"
        } else if (hasAudio && !hasVideo) {
            permissions.add(Manifest.permission.RECORD_AUDIO)
            webResources.add(PermissionRequest.RESOURCE_AUDIO_CAPTURE)
            "我们需要麦克风权限以提供发语音的功能，您可以不允许，这将无法体验对应功能"
        } else if (!hasAudio && hasVideo) {
            permissions.add(Manifest.permission.CAMERA)
            webResources.add(PermissionRequest.RESOURCE_VIDEO_CAPTURE)
            "我们需要相机权限以提供录视频的功能，您可以不允许，这将无法体验对应功能"
        } else {
            ""
        }
        // A request for neither audio nor video gives an empty reason, so nothing is requested and
        // the page's request gets neither grant nor deny.
        if (reason.isNotEmpty()) {
            XXPermissions.with(this)
                .permission(permissions)
                .interceptor(PermissionInterceptor(reason))
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        // onGranted passes back the web resources collected above, as an array.
                        request.grant(webResources.toTypedArray())
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        request.deny()
                    }
                })
        }
    }

    /**
     * 打开weixin://链接，非微信链接返回false
     */
    private fun handleWeixinScheme(view: WebView?, url: String?): Boolean {
        if (url != null) {
            if (!url.startsWith("weixin://")) return false
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toaster.showShort("未安装微信，请安装后重试")
            }
        }
        return true
    }

    private fun destroyWebView(webView: WebView) {
        // Only an instance whose class is exactly WebViewShareActivity destroys the WebView here;
        // subclasses skip this call.
        if (this::class.java == WebViewShareActivity::class.java) webView.destroy()
    }

    override fun onDestroy() {
        super.onDestroy()
        // fromPageRoute and a refresh signal are posted before unregistering, and this activity
        // does not receive them.
        EventBus.getDefault().post(H5PageWithRouterPathEvent(fromPageRoute))
        EventBus.getDefault().post(RefreshServiceRecordEvent())
        EventBus.getDefault().unregister(this)
        // Drops the wrapper's reference to the anonymous client, which captures this activity.
        wrapperChromeClient?.baseWebChromeClient = null
        jsInterface?.onDestroy()
        (viewBinding.appWebView.parent as? ViewGroup)?.let {
            val webView = viewBinding.appWebView
            it.removeView(webView)
            webView.removeAllViews()
            destroyWebView(webView)
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is always consumed and sent to handleBackPress; other keys get default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // Pauses the WebView after the activity, and onResume resumes it before the activity, so
        // page work stops while the activity is in the background.
        viewBinding.appWebView.onPause()
    }

    override fun onResume() {
        viewBinding.appWebView.onResume()
        super.onResume()
    }
}
