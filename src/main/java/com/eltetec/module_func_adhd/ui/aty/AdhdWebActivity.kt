/*
 * Shows a web page full screen in landscape, loading the address held in webUrl, which must be set
 * before initEvent runs for anything to load. initData sets up the window and system bars, sends
 * both the system back action and the on-screen back control through one back-press callback that
 * steps back through WebView history before closing, and configures the WebView settings and its
 * two clients. AdhdWebViewClient only logs each callback and then keeps the default WebViewClient
 * behaviour. AdhdWebChromeClient mostly does the same, but it shows JavaScript confirm() calls in
 * a dialog whose buttons settle the single stored JsResult, and it drives the progress bar from
 * the loading progress. It reaches the activity only through a weak reference.
 */
package com.eltetec.module_func_adhd.ui.aty

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Message
import android.view.KeyEvent
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.webkit.ClientCertRequest
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.HttpAuthHandler
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import com.eltetec.module_func_adhd.databinding.AdhdActivityWebBinding
import com.bribelia.module_api_login.listener.setDebouncedClickListener
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.ktextention.dpToPx
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.dialog.PromptDialog
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.therouter.router.Autowired
import java.lang.ref.WeakReference
import timber.log.Timber

class AdhdWebActivity : BaseActivity() {
    /**
     * The binding is created on first access, and the same instance then serves
     * setCustomContentBindingView, initData and the chrome client's progress updates, so they all
     * act on one view tree.
     */
    private val binding by lazy { AdhdActivityWebBinding.inflate(layoutInflater) }
    /**
     * This is set only on the branch that has no WebView history left, just before finish, so any
     * later back press that arrives before the activity is gone calls finish directly and does not
     * navigate.
     */
    private var exitRequested = false

    override fun getChildData(): BaseViewModel<out BaseRepository>? {
        return null
    }

    @SuppressLint("SetJavaScriptEnabled", "WrongConstant")
    override fun initData() {
        // Landscape is forced before the bars are hidden, so the fullscreen layout applies to the
        // rotated window.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // On API 30 and later the bars are hidden through WindowInsetsController. A swipe brings
        // them back only for a short time. Older versions use the deprecated systemUiVisibility
        // flags instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.run {
                hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
        // The window-level fullscreen flag is set on every API level, in addition to the
        // per-version bar hiding above.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // 页面全屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // This repeats the transient-bars behaviour already set at 60, so on API 30 and later
            // the code needs no listener.
            window.insetsController?.systemBarsBehavior =
                WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            // Before API 30, when the bars become visible (the FULLSCREEN bit is cleared in the
            // reported visibility), the same three flags are applied again so the page goes back
            // to immersive mode.
            window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
                if ((visibility and View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                    window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                }
            }
        }
        // The shared status bar and common top bar of the base activity are turned off so that the
        // WebView fills the screen.
        initStatusBar(false)
        bindCommonTopVisibility(false)
        // The back control gets a 24dp top margin. The layout params are assigned again after
        // being changed so the change takes effect.
        binding.back.apply {
            val lp = layoutParams as ConstraintLayout.LayoutParams
            lp.topMargin = 24.dpToPx()
            layoutParams = lp
        }

        // The callback is tied to this activity's lifecycle and is always enabled, so it replaces
        // the default finish-on-back behaviour.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The cases are checked in order. First an earlier exit request, then WebView
                    // history, then closing. For example, after loading a first page and following
                    // one link, the first press goes back to the first page and the second press
                    // closes the activity.
                    when {
                        exitRequested -> finish()
                        binding.webView.canGoBack() -> binding.webView.goBack()
                        else -> {
                            exitRequested = true
                            finish()
                        }
                    }
                }
            }
        )

        // The on-screen control dispatches a normal back press, so it follows exactly the same
        // history-then-finish rules as the system back action.
        binding.back.setDebouncedClickListener(onClick = {
            onBackPressedDispatcher.onBackPressed()
        })
        // Remote debugging of web contents follows the app's debug-build flag. This setting
        // applies to every WebView in the process, not only to this one.
        WebView.setWebContentsDebuggingEnabled(AppKit.buildDebugMode)
        binding.webView.apply {
            setLayerType(View.LAYER_TYPE_HARDWARE, null)

            settings.apply {
                cacheMode = WebSettings.LOAD_DEFAULT
                // Compatibility mode lets an HTTPS page load some HTTP subresources instead of
                // blocking all mixed content.
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                javaScriptEnabled = true
                // Pages may call window.open without a user gesture. Together with multiple-window
                // support, such calls reach onCreateWindow, which keeps the default behaviour.
                javaScriptCanOpenWindowsAutomatically = true
                setSupportMultipleWindows(true)
                allowFileAccess = true
                loadWithOverviewMode = true
                setSupportZoom(true)
                builtInZoomControls = false
                // Wide viewport with overview mode makes pages that declare no viewport width load
                // zoomed out to fit the screen width.
                useWideViewPort = true
                domStorageEnabled = true
                setGeolocationEnabled(true)
                textZoom = 100//禁止系统字体影响
            }

            // The chrome client gets only a weak reference to the activity, so it never holds the
            // activity in memory itself. Each callback that needs the activity has to check for
            // null.
            webViewClient = AdhdWebViewClient()
            val webChromeClient = AdhdWebChromeClient(WeakReference(this@AdhdWebActivity))
            setWebChromeClient(webChromeClient)
        }
    }

    /**
     * This is filled in by the router's injector, which writes the value only when a parser
     * returns a non-null String.
     */
    @Autowired
    var webUrl: String? = null

    /**
     * When webUrl is still null, nothing is loaded and the WebView stays blank.
     */
    override fun initEvent() {
        webUrl?.let {
            binding.webView.loadUrl(it)
        }
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun setCustomContentBindingView(): View {
        return binding.root
    }

    /**
     * Each override logs its arguments through Timber and then calls super, so navigation, SSL,
     * authentication and error handling all stay at the WebViewClient defaults.
     */
    class AdhdWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            Timber.d("shouldOverrideUrlLoading \n view=$view \n request=$request")
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            Timber.d("shouldInterceptRequest \n view=$view \n request=$request")
            return super.shouldInterceptRequest(view, request)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            Timber.d("onPageStarted \n view=$view \n url=$url \n favicon=$favicon")
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            Timber.d("onPageFinished \n view=$view \n url=$url")
            super.onPageFinished(view, url)
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            Timber.d("onLoadResource \n view=$view \n url=$url")
            super.onLoadResource(view, url)
        }

        override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
            Timber.d("onScaleChanged \n view=$view \n oldScale=$oldScale \n newScale=$newScale")
            super.onScaleChanged(view, oldScale, newScale)
        }

        override fun onReceivedClientCertRequest(view: WebView?, request: ClientCertRequest?) {
            Timber.d("onReceivedClientCertRequest \n view=$view \n request=$request")
            super.onReceivedClientCertRequest(view, request)
        }

        override fun onReceivedHttpAuthRequest(
            view: WebView?,
            handler: HttpAuthHandler?,
            host: String?,
            realm: String?
        ) {
            Timber.d("onReceivedHttpAuthRequest \n view=$view \n handler=$handler \n host=$host \n realm=$realm")
            super.onReceivedHttpAuthRequest(view, handler, host, realm)
        }

        override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean {
            Timber.d("shouldOverrideKeyEvent \n view=$view \n event=$event")
            return super.shouldOverrideKeyEvent(view, event)
        }

        override fun onUnhandledKeyEvent(view: WebView?, event: KeyEvent?) {
            Timber.d("onUnhandledKeyEvent \n view=$view \n event=$event")
            super.onUnhandledKeyEvent(view, event)
        }

        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            Timber.d("doUpdateVisitedHistory \n view=$view \n url=$url \n isReload=$isReload")
            super.doUpdateVisitedHistory(view, url, isReload)
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            Timber.d("onReceivedSslError \n view=$view \n handler=$handler \n error=$error")
            super.onReceivedSslError(view, handler, error)
        }

        override fun onReceivedLoginRequest(
            view: WebView?,
            realm: String?,
            account: String?,
            args: String?
        ) {
            // Only realm is logged with its value here. The account and args values are not
            // written to the log.
            Timber.d("onReceivedLoginRequest \n view=$view \n realm=$realm \n account")
            super.onReceivedLoginRequest(view, realm, account, args)
        }

        override fun onFormResubmission(view: WebView?, dontResend: Message?, resend: Message?) {
            Timber.d("onFormResubmission \n view=$view \n dontResend=$dontResend \n resend=$resend")
            super.onFormResubmission(view, dontResend, resend)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            Timber.d("onReceivedError \n view=$view \n request=$request \n error=$error")
            super.onReceivedError(view, request, error)
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            Timber.d("onReceivedHttpError \n view=$view \n request=$request \n errorResponse=$errorResponse")
            super.onReceivedHttpError(view, request, errorResponse)
        }

        override fun onPageCommitVisible(view: WebView?, url: String?) {
            Timber.d("onPageCommitVisible \n view=$view \n url=$url")
            super.onPageCommitVisible(view, url)
        }
    }

    /**
     * The activity is reached through the weak reference only when a callback needs it, which is
     * confirm dialogs and progress updates.
     */
    class AdhdWebChromeClient(private val aty: WeakReference<AdhdWebActivity>) : WebChromeClient() {
        /**
         * This holds at most one JsResult, the latest confirm() still waiting for an answer.
         * Confirming or cancelling it settles that result and clears the field.
         */
        private var pendingJsResult: JsResult? = null

        override fun getDefaultVideoPoster(): Bitmap? {
            Timber.d("getDefaultVideoPoster")
            return super.getDefaultVideoPoster()
        }

        override fun getVideoLoadingProgressView(): View? {
            Timber.d("getVideoLoadingProgressView")
            return super.getVideoLoadingProgressView()
        }

        override fun getVisitedHistory(callback: ValueCallback<Array<String>>?) {
            Timber.d("getVisitedHistory \n callback=$callback")
            super.getVisitedHistory(callback)
        }

        override fun onCloseWindow(window: WebView?) {
            Timber.d("onCloseWindow \n window=$window")
            super.onCloseWindow(window)
        }

        /**
         * Console messages are not logged, unlike the other callbacks here.
         */
        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            return super.onConsoleMessage(consoleMessage)
        }

        override fun onCreateWindow(
            view: WebView?,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message?
        ): Boolean {
            Timber.d("onCreateWindow \n view=$view \n isDialog=$isDialog \n isUserGesture=$isUserGesture \n resultMsg=$resultMsg")
            return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
        }

        override fun onGeolocationPermissionsHidePrompt() {
            Timber.d("onGeolocationPermissionsHidePrompt")
            super.onGeolocationPermissionsHidePrompt()
        }

        override fun onGeolocationPermissionsShowPrompt(
            origin: String?,
            callback: GeolocationPermissions.Callback?
        ) {
            Timber.d("onGeolocationPermissionsShowPrompt \n origin=$origin \n callback=$callback")
            super.onGeolocationPermissionsShowPrompt(origin, callback)
        }

        override fun onHideCustomView() {
            Timber.d("onHideCustomView")
            super.onHideCustomView()
        }

        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            Timber.d("onJsAlert \n url=$url \n message=$message \n result=$result")
            return super.onJsAlert(view, url, message, result)
        }

        override fun onJsBeforeUnload(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            Timber.d("onJsBeforeUnload \n url=$url \n message=$message \n result=$result")
            return super.onJsBeforeUnload(view, url, message, result)
        }

        /**
         * Returning true tells WebView that the app will handle the confirm() call, and the page's
         * script waits until the stored JsResult is confirmed or cancelled.
         */
        override fun onJsConfirm(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            Timber.d("onJsConfirm \n url=$url \n message=$message \n result=$result")
            // Any earlier confirm that is still waiting is cancelled before the new one replaces
            // it, so no older result is left waiting forever.
            pendingJsResult?.cancel()
            pendingJsResult = result
            val activity = aty.get()
            // When the activity is already gone, the result is cancelled at once so the page's
            // confirm() returns false, and false is returned.
            if (activity == null) {
                result?.cancel()
                return false
            }
            // The OK and Cancel callbacks act on pendingJsResult, not on the local result, so they
            // settle whichever confirm is current when the button is pressed. The dialog is not
            // cancelable, which means only these two buttons can answer it.
            PromptDialog.newInstance(
                manager = activity.supportFragmentManager,
                okCallback = { confirmPendingJsResult() },
                cancelCallback = { cancelPendingJsResult() },
                title = "温馨提示",
                content = message.orEmpty(),
                okButtonText = "确定",
                cancelButtonText = "取消",
                cancelable = false,
            )
            return true
        }

        override fun onJsPrompt(
            view: WebView?,
            url: String?,
            message: String?,
            defaultValue: String?,
            result: JsPromptResult?
        ): Boolean {
            Timber.d("onJsPrompt \n url=$url \n message=$message \n defaultValue=$defaultValue \n result=$result")
            return super.onJsPrompt(view, url, message, defaultValue, result)
        }

        override fun onPermissionRequest(request: PermissionRequest?) {
            Timber.d("onPermissionRequest \n request=$request")
            super.onPermissionRequest(request)
        }

        override fun onPermissionRequestCanceled(request: PermissionRequest?) {
            Timber.d("onPermissionRequestCanceled \n request=$request")
            super.onPermissionRequestCanceled(request)
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            Timber.d("onProgressChanged \n view=$view \n newProgress=$newProgress")
            super.onProgressChanged(view, newProgress)
            // The progress bar follows the load progress. For example, 40 shows the bar at 40, and
            // 100 sets it to GONE. Nothing happens when the activity has already been collected.
            aty.get()?.let { activity ->
                activity.binding?.let {
                    it.progress?.apply {
                        progress = newProgress
                        visibility = if (newProgress == 100) View.GONE else View.VISIBLE
                    }
                }
            }
        }

        override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
            Timber.d("onReceivedIcon \n view=$view \n icon=$icon")
            super.onReceivedIcon(view, icon)
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            Timber.d("onReceivedTitle \n view=$view \n title=$title")
            super.onReceivedTitle(view, title)
        }

        override fun onReceivedTouchIconUrl(
            view: WebView?,
            url: String?,
            precomposed: Boolean
        ) {
            Timber.d("onReceivedTouchIconUrl \n view=$view \n url=$url \n precomposed=$precomposed")
            super.onReceivedTouchIconUrl(view, url, precomposed)
        }

        override fun onRequestFocus(view: WebView?) {
            Timber.d("onRequestFocus \n view=$view")
            super.onRequestFocus(view)
        }

        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            Timber.d("onShowCustomView \n view=$view \n callback=$callback")
            // The custom view is reported as hidden right away, before super runs. Because of
            // this, requests such as fullscreen video never show a custom view here.
            callback?.onCustomViewHidden()
            super.onShowCustomView(view, callback)
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            Timber.d("onShowFileChooser \n webView=$webView \n filePathCallback=$filePathCallback \n fileChooserParams=$fileChooserParams")
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
        }

        /**
         * This is called by the dialog's OK button. It confirms the waiting result and then clears
         * it, so pressing again later does nothing.
         */
        private fun confirmPendingJsResult() {
            pendingJsResult?.confirm()
            pendingJsResult = null
        }

        /**
         * This is called by the dialog's Cancel button and is also the path taken when a newer
         * confirm replaces this one. The page's confirm() returns false.
         */
        private fun cancelPendingJsResult() {
            pendingJsResult?.cancel()
            pendingJsResult = null
        }
    }
}
