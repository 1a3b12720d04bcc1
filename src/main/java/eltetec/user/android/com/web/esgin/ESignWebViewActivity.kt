/*
 * Hosts an e-sign web page in a WebView and turns its callback links into outcomes for the app. A
 * successful signing posts ESignStatusEvent(true) on EventBus and closes the screen, while a
 * failure shows a prompt or a toast. The start URL comes from the intent's realnameUrl query
 * parameter, or from webUrl when the intent has no data, and every in-page navigation passes
 * through shouldOverrideUrl. H5FaceWebChromeClient handles the page's camera and microphone
 * requests and its file or video pickers, passing the work to requestCameraVerify, the runtime
 * permission callbacks and onActivityResult, which call back into it once a permission or a result
 * arrives. The pending upload callbacks, the stored PermissionRequest and oldModeVerify are the
 * state shared along that round trip, and each upload callback is cleared once it has been
 * answered.
 */
package eltetec.user.android.com.web.esgin

import android.Manifest
import android.annotation.TargetApi
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.dialog.PromptDialog
import com.bribelia.module_business_base.eventbus.ESignStatusEvent
import com.bribelia.module_business_base.mvvm.viewmodel.BbcViewModel
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.hjq.toast.Toaster

import eltetec.user.android.com.databinding.AppEsignWebviewBinding

import java.io.UnsupportedEncodingException
import java.lang.ref.WeakReference
import java.net.URLDecoder

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

/**
 * 电子签章回调
 */
class ESignWebViewActivity : BaseActivity() {

    /**
     * Request codes shared by runtime permission requests and startActivityForResult, plus the URL
     * prefixes that shouldOverrideUrl treats as signing callbacks.
     */
    companion object {

        /**
         * Used for both the storage request and the camera request of the file chooser;
         * onRequestPermissionsResult has no branch for it, so such a result only goes through
         * cancelFileChooser.
         */
        const val REQUEST_PERMISSION_STORAGE = 0

        /**
         * Request code of the ACTION_GET_CONTENT chooser; its result reaches the
         * FILE_CHOOSER_RESULT_CODE branch of onActivityResult.
         */
        const val FILE_CHOOSER_RESULT_CODE = 10000

        /**
         * Serves as the camera permission request code of the legacy face check and, through
         * showPermissionDialog, as the request code of the app settings screen, so a return from
         * settings can re-enter requestCameraVerify.
         */
        const val PERMISSION_QUEST_OLD_CAMERA_VERIFY = 11

        /**
         * Has the same double role as PERMISSION_QUEST_OLD_CAMERA_VERIFY, for the face check
         * started by a WebView PermissionRequest.
         */
        const val PERMISSION_QUEST_TRTC_CAMERA_VERIFY = 12
        /**
         * Request code of the system video capture started by startVideoCapture.
         */
        const val RECORD_VIDEO_REQUEST_CODE = 2002

        /**
         * Prefix of the real-name callback; its status query parameter decides whether the screen
         * closes.
         */
        const val SCHEMA_REAL = "esign://app.example/realBack"
        /**
         * Prefix of the signing callback; a tsignCode or signResult query parameter carries the
         * outcome.
         */
        const val SCHEMA_SIGN = "esign://app.example/signBack"
        const val SCHEMA_REDIRECT = "wechat://back"

        /** What the face check of the e-sign page uses: the camera and the microphone. */
        private val FACE_VERIFY_RESOURCES = setOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE, PermissionRequest.RESOURCE_AUDIO_CAPTURE)

    }

    /**
     * Created on first access; every method reaches the same WebView through this single binding
     * instance.
     */
    private val binding by lazy {
        AppEsignWebviewBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to this activity through ViewModelProvider, so the same instance survives
     * configuration changes; getChildData hands it to the base class.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[BbcViewModel::class.java]
    }

    /**
     * Remembers the mode passed to the last requestCameraVerify call, so the permission result
     * handlers re-enter the face check in that same mode.
     */
    private var oldModeVerify = false

    /**
     * Pending callback from onShowFileChooser. It is non-null only while the page waits for files
     * and is set back to null after it is answered, so it is never answered twice.
     */
    var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null
    /**
     * Single-Uri counterpart filled by openFileChooser, cleared in the same way.
     */
    var uploadMessage: ValueCallback<Uri>? = null

    /**
     * The settings prompt from showPermissionDialog, kept so that its buttons and onDestroy can
     * dismiss it.
     */
    private var dialog: AlertDialog? = null
    /**
     * Page to load when the launching intent carries no data; processIntentData reads it only in
     * that case.
     */
    var webUrl: String? = null

    /**
     * Kept so that requestCameraVerify and the permission handlers can resume the face check in
     * the client that asked for it; it is null until initWebView runs.
     */
    private var chromeClient: H5FaceWebChromeClient? = null


    /**
     * The callback is enabled from the start, so every back press, including the toolbar one
     * routed through onBackButtonClicked, shows the confirm dialog instead of leaving. Only its OK
     * button finishes the activity; cancel keeps the page.
     */
    private fun registerBackCallback() {
        onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        PromptDialog.newInstance(
                                supportFragmentManager,
                                okCallback = {
                                    finish()
                                },
                                content = "是否退出签署页面",
                                title = "温馨提示",
                                okButtonText = "确认退出", cancelButtonText = "取消",
                                cancelable = false,
                        )
                    }
                }
        )
    }

    override fun getChildData(): BaseViewModel<out BaseRepository>? = viewModel

    override fun setCustomContentBindingView(): View = binding.root

    override fun initEvent() {

    }

    /**
     * 加载回调的数据
     */
    override fun initData() {
        // The clients must be installed before processIntentData calls loadUrl, or the first load
        // would run without shouldOverrideUrl and the chrome client.
        initWebView()
        processIntentData()
        registerBackCallback()
    }

    override fun showLoading() {
        popLoading()
    }

    override fun hideLoading() {
        dismissLoading()
    }


    private fun initWebView() {
        val webView = binding.webView
        // WebView settings are applied through WBH5FaceVerifySDK before the clients below are
        // attached.
        WBH5FaceVerifySDK.getInstance().setWebViewSettings(webView, this)
        webView.webViewClient = object : WebViewClient() {
            // Both overloads forward to shouldOverrideUrl, so the URL-only and the request-based
            // callbacks take the same decision; the request form passes null when the request or
            // its URL is null.
            override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?,
            ): Boolean {
                return shouldOverrideUrl(view, url)
            }

            override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?,
            ): Boolean {
                val url = request?.url?.toString()
                return shouldOverrideUrl(view, url)
            }

            // These overrides only run the default behaviour; for an SSL error that default
            // cancels the load.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?,
            ) {
                super.onReceivedError(view, request, error)
            }

            override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?,
            ) {
                super.onReceivedSslError(view, handler, error)
            }
        }
        // The client gets a weak reference to the activity and is also stored in chromeClient, so
        // that permission results can reach it later.
        chromeClient = H5FaceWebChromeClient(WeakReference<ESignWebViewActivity>(this))
        webView.webChromeClient = chromeClient
    }

    /**
     * Picks the page to show. With intent data, a realnameUrl that starts with http is loaded, any
     * other non-empty value shows a toast and closes the screen, and an empty or missing value
     * does nothing. Without intent data, webUrl is used instead.
     */
    private fun processIntentData() {
        val data = intent.data
        Timber.e("processExtraData========>$data")
        data?.let {
            val callbackUrl = it.getQueryParameter("realnameUrl")
            Timber.e("processExtraData callbackUrl=====>>> $callbackUrl")
            if (!TextUtils.isEmpty(callbackUrl)) {

                // getQueryParameter has already decoded the value once and URLDecoder runs a
                // second pass, so an encoded value such as a%2520b becomes a%20b and then a b.
                if (callbackUrl?.startsWith("http") == true || callbackUrl?.startsWith("https") == true) {
                    try {
                        val webView = binding.webView
                        webView.loadUrl(
                                URLDecoder.decode(
                                        callbackUrl, "utf-8"
                                )
                        )
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    }
                } else {
                    // Reached for a non-empty realnameUrl that does not begin with http; the toast
                    // tells the user to query the result through the API, and the screen closes.
                    Toaster.show("认证完成请调用接口查询结果")
                    finish()
                }
            }
        } ?: let {
            // Runs only when intent.data is null; here let is called on the activity itself, so
            // the block reads the webUrl field.
            val url = webUrl
            Timber.e("processExtraData==正常加载url=====>$url")
            // An alipays link is handed to another app through ACTION_VIEW and nothing is loaded
            // here; if no app takes it, the exception is printed and the URL falls through to
            // loadUrl below.
            if (url?.startsWith("alipays") == true) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                    return
                } catch (e: Exception) {
                    e.printStackTrace()
                    Timber.e("processExtraData==> ${Unit}")
                }
            }
            // Records the URL about to be loaded; a null webUrl loads nothing.
            lastUrl = url
            url?.let { binding.webView.loadUrl(it) }
        }
    }

    private var lastUrl: String? = ""
    /**
     * Returns true when this code has dealt with the URL and the WebView should not load it
     * itself. Checks run in this order: http and https, the real-name prefix, the sign prefix,
     * then alipays; any other scheme shows a toast, finishes the activity and returns false.
     */
    private fun shouldOverrideUrl(view: WebView?, url: String?): Boolean {
        if (url == null) return false
        val uri = Uri.parse(url)
        Timber.e("要加载的地址: uri.scheme====>${uri.scheme}=====url====$url")
        // Plain web links are loaded into the same view and reported as handled, which keeps
        // navigation inside this WebView.
        if (uri.scheme == "http" || uri.scheme == "https") {
            view?.loadUrl(url)
            return true
        }
        if (url.startsWith(SCHEMA_REAL) == true) {
            //实名认证回调
            val certRes = uri.getBooleanQueryParameter("status", false)
            if (certRes) {
                //实名认证成功
                Toaster.show("认证成功")
                finish()
            }
            return true
        } else if (url.startsWith(SCHEMA_SIGN) == true) {
            // The check runs on the whole URL string, so tsignCode wins when both names appear. A
            // sign callback with neither name is consumed without any action.
            if (url.contains("tsignCode") == true) {
                //新版本签章  // 是否签署成功，0签署成功
                val codes = uri.getQueryParameters("tsignCode")
                // With repeated parameters the last one wins: tsignCode=1&tsignCode=0 yields "0"
                // and counts as success. No parameter value gives null, which reaches the dialog
                // as a failure.
                val code = codes.lastOrNull()
                if ("0" == code) {//签署成功
                    // The event tells the rest of the app that signing succeeded, before this
                    // screen closes.
                    EventBus.getDefault().post(ESignStatusEvent(true))
                    finish()
                } else {
                    showSignResultDialog(code)
                }
            } else if (url.contains("signResult") == true) {
                //旧版本签章
                val success = uri.getBooleanQueryParameter("signResult", false)
                // Unlike the newer path, the legacy result closes the screen whether it succeeded
                // or not.
                if (success) {
                    EventBus.getDefault().post(ESignStatusEvent(true))
                } else {
                    Toaster.show("签署失败,请重新再试")
                }
                finish()
            }
            return true
        }
        // Reached only for schemes other than http and https and URLs without either callback
        // prefix; if starting the intent throws, returning false lets the WebView try the URL
        // itself.
        if (uri.scheme == "alipays") {
            try {
                val intent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
                return true
            } catch (e: Exception) {
                return false
            }
        }
        // Every remaining scheme is treated as an error: the screen closes and false is returned.
        Toaster.show("url 未知错误")
        finish()
        return false
    }

    private fun showSignResultDialog(code: String?) {
        // tsignCode "2" gets the refused-signing message; any other non-zero or missing code gets
        // the generic failure text. Both close the screen on OK.
        val content = if (code == "2") "您已拒签,请退出后重新签署" else "签署失败,请重新再试"
        PromptDialog.newInstance(supportFragmentManager,
                title = "签署结果",
                content = content,
                okButtonText = "我知道了",
                cancelable = false,
                okCallback = {
                    finish()
                }
        )
    }


    /**
     * Keeps what the WebView hands over (the PermissionRequest, the WebView, chooser params and
     * callbacks), so that the activity can finish the face check or the upload after a permission
     * or activity result arrives.
     */
    inner class H5FaceWebChromeClient(act: WeakReference<ESignWebViewActivity>) : WebChromeClient() {
        /**
         * Held from onPermissionRequest until enterTrtcFaceVerify grants it; a newer request
         * replaces an unanswered older one.
         */
        var permissionRequest: PermissionRequest? = null
        var webView: WebView? = null
        /**
         * Accept type from openFileChooser, kept for the legacy recording call.
         */
        var acceptType: String? = null

        /**
         * Weak reference to the hosting activity, read through get() at each use.
         */
        val activityRef: WeakReference<ESignWebViewActivity> = act
        var fileChooserParams: FileChooserParams? = null
        override fun onJsConfirm(
                view: WebView,
                url: String,
                message: String,
                result: JsResult,
        ): Boolean {
            // Every JavaScript confirm dialog is accepted at once without being shown; returning
            // true tells the WebView this client handled it.
            result.confirm()
            return true
        }

        override fun onJsPrompt(
                view: WebView,
                url: String,
                message: String,
                defaultValue: String,
                result: JsPromptResult,
        ): Boolean {
            return super.onJsPrompt(view, url, message, defaultValue, result)
        }

        override fun onPermissionRequest(request: PermissionRequest) {
            Timber.e("onPermissionRequest 发起腾讯h5刷脸的相机授权")
            //trtc: only a request for the camera or microphone goes on to the face check
            if (request.resources.none { it in FACE_VERIFY_RESOURCES }) {
                request.deny()
                return
            }
            // The request is kept because the grant happens later, once the runtime camera
            // permission is known.
            permissionRequest = request
            activityRef.get()?.requestCameraVerify(true, false)
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            // title.toString() turns a null title into the text "null" before it is passed to
            // bindPageTitle.
            bindPageTitle(title.toString())
        }

        @TargetApi(21)
        override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams,
        ): Boolean {
            // The arguments are stored so that enterOldModeFaceVerify can repeat the SDK call
            // after a camera permission grant.
            this.webView = webView
            uploadMessageAboveL = filePathCallback
            this.fileChooserParams = fileChooserParams
            var record = false
            val acceptTypes: Array<out String?> = fileChooserParams.acceptTypes
            for (acceptType in acceptTypes) {
                if (acceptType!!.contains("video")) {
                    record = true
                }
            }
            if (record) {
                WBH5FaceVerifySDK.getInstance().setmUploadCallbackAboveL(filePathCallback)
                //刷脸sdk直接调用系统录制视频
                val isSDKCaptureVideo =
                        WBH5FaceVerifySDK.getInstance().recordVideoForApi21(webView, uploadMessageAboveL, activityRef.get(), fileChooserParams)
                // When the SDK takes over the recording, the camera check below is skipped.
                if (isSDKCaptureVideo) {
                    return true
                }
                // 否则检查相机权限
                if (ContextCompat.checkSelfPermission(
                                activityRef.get()!!, Manifest.permission.CAMERA
                        ) == PackageManager.PERMISSION_GRANTED) {
                    // 调用系统相机录制视频
                    startVideoCapture(filePathCallback)
                } else if (activityRef.get() != null) { //申请权限
                    // The camera request uses REQUEST_PERMISSION_STORAGE, which
                    // onRequestPermissionsResult does not branch on, so after the system dialog
                    // the pending callback is answered with null by cancelFileChooser.
                    ActivityCompat.requestPermissions(
                            activityRef.get()!!,
                            arrayOf(Manifest.permission.CAMERA),
                            REQUEST_PERMISSION_STORAGE
                    )
                }
            } else {
                startFileChooser(webView.context)
            }
            // Always returns true, which tells the WebView that filePathCallback will be answered
            // later, by onActivityResult or by cancelFileChooser.
            return true
        }

        fun startFileChooser(context: Context) {
            // Without the read storage permission the chooser is not opened; the permission is
            // requested instead, and the page must open its chooser again after the grant.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                val i = Intent(Intent.ACTION_GET_CONTENT)
                i.addCategory(Intent.CATEGORY_OPENABLE)
                i.type = "*/*"
                // The chooser starts only if some app can take the intent; otherwise nothing opens
                // here.
                if (i.resolveActivity(context.packageManager) != null) {
                    activityRef.get()?.startActivityForResult(
                            Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE
                    )
                }
            } else if (activityRef.get() != null) { //申请权限
                ActivityCompat.requestPermissions(
                        activityRef.get()!!,
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                        REQUEST_PERMISSION_STORAGE
                )
            }
        }

        fun startVideoCapture(filePathCallback: ValueCallback<Array<Uri>>?) {
            // Stores the callback again, so the RECORD_VIDEO_REQUEST_CODE branch of
            // onActivityResult answers the caller that started this capture.
            uploadMessageAboveL = filePathCallback
            try {
                //调用android自带的摄像头
                val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                val quality = 1
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, quality)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.putExtra("android.intent.extras.CAMERA_FACING", 1)
                this@ESignWebViewActivity.startActivityForResult(
                        intent,
                        RECORD_VIDEO_REQUEST_CODE
                )
            } catch (e: Exception) {
                // A failure to start the capture is only printed, and uploadMessageAboveL keeps
                // the callback.
                e.printStackTrace()
            }
        }

        /**
         * Legacy single-Uri chooser entry. The callback and accept type are stored and the camera
         * check runs with oldMode true, so a grant leads to recordVideoForApiBelow21.
         */
        override fun openFileChooser(
                filePathCallback: ValueCallback<Uri>?,
                acceptType: String,
                capture: String?,
        ) {
            uploadMessage = filePathCallback
            this.acceptType = acceptType
            WBH5FaceVerifySDK.getInstance().setmUploadMessage(filePathCallback)
            activityRef.get()?.requestCameraVerify(false, true)
        }

        /**
         * Returns true when the SDK started the recording. oldMode selects the single-Uri call
         * with uploadMessage and acceptType; otherwise the array call uses the stored webView,
         * uploadMessageAboveL and fileChooserParams.
         */
        fun enterOldModeFaceVerify(oldMode: Boolean): Boolean {
            Timber.e("enterOldFaceVerify")
            if (oldMode) {
                val isSDKCaptureVideo = WBH5FaceVerifySDK.getInstance().recordVideoForApiBelow21(
                        uploadMessage, acceptType, activityRef.get()
                )
                if (isSDKCaptureVideo) {
                    return true
                }
            } else {
                val isSDKCaptureVideo = WBH5FaceVerifySDK.getInstance().recordVideoForApi21(
                        webView, uploadMessageAboveL, activityRef.get(), fileChooserParams
                )
                if (isSDKCaptureVideo) {
                    return true
                }
            }
            return false
        }

        /**
         * Grants only the face-check resources of the stored request: a request for video and
         * audio capture gets both, and any other resource in it stays ungranted. With no stored
         * request, the WebView steps back one page if it can; a stored request without an origin
         * is left untouched.
         */
        fun enterTrtcFaceVerify() {
            Timber.e("enterTrtcFaceVerify")
            val permissionRequest = permissionRequest
            if (permissionRequest?.origin != null) {
                //trtc
                permissionRequest.grant(permissionRequest.resources.filter { it in FACE_VERIFY_RESOURCES }.toTypedArray())
                permissionRequest.origin
            } else if (permissionRequest == null) {
                if (webView != null && webView!!.canGoBack()) {
                    webView!!.goBack()
                }
            }
        }
    }

    /**
     * Entry point of both face-check modes. With the camera permission already granted it calls
     * the chrome client at once; otherwise it asks for the permission with a request code that
     * selects the result handler, trtc choosing PERMISSION_QUEST_TRTC_CAMERA_VERIFY. oldModeVerify
     * is set first so that handler knows which recording path to take.
     */
    private fun requestCameraVerify(trtc: Boolean, oldMode: Boolean) {
        oldModeVerify = oldMode
        val checkSelfPermission = checkPermission(Manifest.permission.CAMERA)
        if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
            Timber.e("checkSelfPermission false")
            // Both outcomes of the rationale check issue the same request; only the log line
            // differs.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this, Manifest.permission.CAMERA
                    )) {
                Timber.e("shouldShowRequestPermissionRationale true")
                if (trtc) {
                    ActivityCompat.requestPermissions(
                            this@ESignWebViewActivity, arrayOf(Manifest.permission.CAMERA), PERMISSION_QUEST_TRTC_CAMERA_VERIFY
                    )
                } else {
                    ActivityCompat.requestPermissions(
                            this@ESignWebViewActivity, arrayOf(Manifest.permission.CAMERA), PERMISSION_QUEST_OLD_CAMERA_VERIFY
                    )
                }
            } else {
                Timber.e("shouldShowRequestPermissionRationale false")
                if (trtc) {
                    ActivityCompat.requestPermissions(
                            this@ESignWebViewActivity, arrayOf(Manifest.permission.CAMERA), PERMISSION_QUEST_TRTC_CAMERA_VERIFY
                    )
                } else {
                    ActivityCompat.requestPermissions(
                            this@ESignWebViewActivity, arrayOf(Manifest.permission.CAMERA), PERMISSION_QUEST_OLD_CAMERA_VERIFY
                    )
                }
            }
        } else {
            Timber.e("checkSelfPermission true")
            if (trtc) {
                chromeClient?.enterTrtcFaceVerify()
            } else {
                //旧版本
                chromeClient?.enterOldModeFaceVerify(oldMode)
            }
        }
    }

    /**
     * The request code is passed on to the settings screen, so its return lands in
     * onActivityResult under the same code; the cancel button calls resetReceive on the SDK
     * instead. The dialog cannot be closed with back or an outside tap.
     */
    private fun showPermissionDialog(requestCode: Int) {
        dialog = AlertDialog.Builder(this)
                .setTitle("权限申请提示")
                .setMessage("请前往设置->应用->权限中打开相关权限，否则功能无法正常运行！")
                .setPositiveButton(
                        "确定"
                ) { _: DialogInterface, _: Int ->
                    if (dialog?.isShowing == true) {
                        dialog?.dismiss()
                    }
                    dialog = null

                    this@ESignWebViewActivity.openAppSettings(
                            requestCode
                    )
                }.setNegativeButton(
                        "取消"
                ) { _: DialogInterface?, _: Int ->
                    if (dialog?.isShowing == true) {
                        dialog?.dismiss()
                    }
                    dialog = null
                    WBH5FaceVerifySDK.getInstance().resetReceive()
                }.setCancelable(
                        false
                ).show()
    }

    /**
     * Logs and returns the ContextCompat result, PERMISSION_GRANTED or PERMISSION_DENIED.
     */
    private fun checkPermission(permission: String): Int {
        val checkSelfPermission = ContextCompat.checkSelfPermission(this, permission)
        Timber.e("checkSdkPermission >=23 $checkSelfPermission permission=$permission")
        return checkSelfPermission
    }

    private fun openAppSettings(requestCode: Int) {
        val packageURI = Uri.fromParts("package", applicationContext.packageName, null)
        val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI
        )
        // The settings screen opens only when some activity resolves the intent; otherwise nothing
        // happens.
        if (packageManager.resolveActivity(intent, 0) != null) { // 有去处，才打开
            startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Any result that is not RESULT_OK with data cancels the pending upload callbacks, whatever
     * the request code; only an OK result with data reaches the branches below.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        Timber.e("onActivityResult --------$requestCode")
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == RESULT_OK && intent != null && intent.data != null) {
            when (requestCode) {
                // The result is forwarded unchanged to the face SDK.
                17 -> {
                    //刷脸sdk录制结果回调
                    WBH5FaceVerifySDK.getInstance().receiveH5FaceVerifyResult(requestCode, resultCode, intent)
                }

                // A return from the settings screen re-runs the camera check in the stored mode,
                // which starts the face check if the permission is now on.
                PERMISSION_QUEST_OLD_CAMERA_VERIFY -> {
                    //旧版相机授权返回后重新检查
                    requestCameraVerify(false, oldModeVerify)
                }

                PERMISSION_QUEST_TRTC_CAMERA_VERIFY -> {
                    //trtc相机授权返回后重新检查
                    requestCameraVerify(true, oldModeVerify)
                }

                RECORD_VIDEO_REQUEST_CODE -> {
                    // 腾讯h5刷脸打开系统相机录制视频回调
                    val result =
                            if (intent == null || resultCode != RESULT_OK) null else intent.data
                    // The recorded video's Uri is handed to the page as a one-element array, and
                    // the field is cleared so the callback is answered once.
                    uploadMessageAboveL?.onReceiveValue(result?.let { arrayOf(it) })
                    uploadMessageAboveL = null
                }

                FILE_CHOOSER_RESULT_CODE -> {
                    // Nothing is pending, so the result is dropped.
                    if (null == uploadMessage && null == uploadMessageAboveL) {
                        return
                    }
                    val result = if (resultCode != RESULT_OK) null else intent!!.data
                    result?.run {
                        // The array callback takes precedence; handleFileChooserResult reads the
                        // selected items from the intent rather than only intent.data.
                        if (uploadMessageAboveL != null) {
                            handleFileChooserResult(requestCode, resultCode, intent)
                            return
                        } else if (uploadMessage != null) {
                            uploadMessage!!.onReceiveValue(result)
                            uploadMessage = null
                        }
                    }

                }
            }
        } else {
            cancelFileChooser()
        }
    }

    /**
     * Builds the Uri array for uploadMessageAboveL. clipData items are read first, but a non-null
     * dataString replaces them, so a result with three clip items and a data string yields a
     * single Uri. A non-OK result or a null intent sends null.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun handleFileChooserResult(requestCode: Int, resultCode: Int, intent: Intent?) {

        var uris: Array<Uri>? = null
        if (uploadMessageAboveL != null) {
            if (resultCode == RESULT_OK && intent != null) {
                val dataString = intent.dataString
                val clipData = intent.clipData
                if (clipData != null) {
                    uris = Array(clipData.itemCount) { index ->
                        clipData.getItemAt(index).uri
                    }
                }
                if (dataString != null) {
                    uris = arrayOf(Uri.parse(dataString))
                }
            }
            uploadMessageAboveL?.onReceiveValue(uris)
            uploadMessageAboveL = null
        }
    }

    /**
     * Answers every pending upload callback with null, which tells the page that nothing was
     * picked. Each block clears its field after calling it, so each callback is answered at most
     * once.
     */
    private fun cancelFileChooser() {
        if (uploadMessage != null || uploadMessageAboveL != null) {
            uploadMessage?.let {
                it.onReceiveValue(null)
                uploadMessage = null
            }
            uploadMessageAboveL?.let {
                it.onReceiveValue(null)
                uploadMessageAboveL = null
            }
            uploadMessageAboveL?.let {
                it.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(RESULT_OK, null))
                uploadMessageAboveL = null
            }
            uploadMessage?.let {
                it.onReceiveValue(null)
                uploadMessage = null
            }
        }
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray,
    ) {
        // Pending upload callbacks are cancelled before the request code is read, so every
        // permission result, including one for the file chooser, ends any open pick; the page must
        // start it again.
        cancelFileChooser()
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_QUEST_OLD_CAMERA_VERIFY -> {
                oldModuleOnRequestPermissionsResult(grantResults)
            }

            PERMISSION_QUEST_TRTC_CAMERA_VERIFY -> {
                trtcModuleOnRequestPermissionsResult(grantResults)
            }
        }
    }

    /**
     * 旧版授权
     */
    private fun oldModuleOnRequestPermissionsResult(grantResults: IntArray) {
        // An empty grantResults array, as for an interrupted request, changes nothing.
        if (grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) { //允许
                Timber.e("PERMISSION_QUEST_CAMERA_RECORD_VERIFY GRANTED ")
                chromeClient?.enterOldModeFaceVerify(oldModeVerify)//开启人脸验证相机
            } else { //拒绝
                // A denial without a rationale, as after "don't ask again", means the system
                // dialog will not appear again, so the user is sent toward the settings screen. A
                // denial with a rationale only resets the SDK.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                                this, Manifest.permission.CAMERA
                        )) {
                    //点击了不在提醒记录后无法跳转到设置页面弹窗
                    Toast.makeText(
                            this@ESignWebViewActivity,
                            "请前往设置->应用->权限中打开相机权限，否则功能无法正常运行",
                            Toast.LENGTH_LONG
                    ).show()
                    promptPermissionSettings(PERMISSION_QUEST_OLD_CAMERA_VERIFY)
                } else {
                    Timber.e("onRequestPermissionsResult  camera deny")
                    onCameraPermissionDenied()
                }
            }
        }
    }

    /**
     * trtc版授权
     */
    private fun trtcModuleOnRequestPermissionsResult(grantResults: IntArray) {
        if (grantResults.isNotEmpty()) {
            // Mirrors the legacy handler: a denial with a rationale resets the SDK, a denial
            // without one opens the settings prompt, and a grant hands the stored
            // PermissionRequest to enterTrtcFaceVerify.
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {//拒绝
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                                this, Manifest.permission.CAMERA
                        )) {
                    Timber.e("拒绝权限并且之前没有点击不再提醒")
                    onCameraPermissionDenied()
                } else {
                    Timber.e("onRequestPermissionsResult deny")
                    promptPermissionSettings(PERMISSION_QUEST_TRTC_CAMERA_VERIFY)
                }
            } else {//授权
                Timber.e("onRequestPermissionsResult grant")
                Timber.e("$chromeClient")
                chromeClient?.enterTrtcFaceVerify()
            }
        }
    }

    /**
     * 提示权限不足
     */
    private fun promptPermissionSettings(cameraPermissionTrtc: Int) {
        showPermissionDialog(cameraPermissionTrtc)
    }

    private fun onCameraPermissionDenied() {
        // Shows the denial toast and calls resetReceive on the SDK.
        Toaster.show("用户拒绝了权限,5秒后按钮可再点击")
        WBH5FaceVerifySDK.getInstance().resetReceive()
    }

    override fun onBackButtonClicked() {
        // Routes the toolbar back button through the dispatcher, so it gets the same exit
        // confirmation as the system back key.
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Timber.e("==onNewIntent======>")
        // setIntent must come first because processIntentData reads intent; without it the new
        // link would be handled against the old data.
        setIntent(intent)
        processIntentData()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Child views are removed before destroy; any exception from the WebView is only
            // printed, so teardown goes on to the dialog.
            binding.webView.removeAllViews()
            binding.webView.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Dismissing the settings prompt here keeps an open dialog from outliving its activity
        // window.
        if (dialog != null && dialog?.isShowing == true) {
            dialog?.dismiss()
        }
        dialog = null

    }

    override fun onPause() {
        super.onPause()
        // Pauses the WebView's extra processing together with the activity; onResume below resumes
        // it.
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onStop() {
        super.onStop()
        // Any page still loading is stopped once the screen is no longer visible.
        binding.webView.stopLoading()
    }
}
