package eltetec.user.android.com.web.esgin

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * H5 刷脸: the face check of the e-sign page asks for a video through its file input; this records it
 * with the front camera and hands the video back to the page's file callback. The recording comes
 * back to the activity's onActivityResult under [VIDEO_REQUEST].
 */
class WBH5FaceVerifySDK private constructor() {

    private var uploadMessage: ValueCallback<Uri>? = null
    private var uploadCallbackAboveL: ValueCallback<Array<Uri>>? = null

    @SuppressLint("SetJavaScriptEnabled")
    fun setWebViewSettings(webView: WebView, context: Context) {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            mediaPlaybackRequiresUserGesture = false
            userAgentString = "$userAgentString;webank/h5face;webank/1.0;netType:${context.packageName}"
        }
    }

    fun setmUploadMessage(callback: ValueCallback<Uri>?) {
        uploadMessage = callback
    }

    fun setmUploadCallbackAboveL(callback: ValueCallback<Array<Uri>>?) {
        uploadCallbackAboveL = callback
    }

    /** Records when the page asks for a video; false leaves the file input to the caller. */
    fun recordVideoForApiBelow21(callback: ValueCallback<Uri>?, acceptType: String?, activity: Activity?): Boolean {
        if (activity == null || acceptType?.contains("video") != true) return false
        uploadMessage = callback
        return recordVideo(activity)
    }

    fun recordVideoForApi21(
        webView: WebView?,
        callback: ValueCallback<Array<Uri>>?,
        activity: Activity?,
        params: WebChromeClient.FileChooserParams?,
    ): Boolean {
        if (activity == null || params?.acceptTypes?.any { it?.contains("video") == true } != true) return false
        uploadCallbackAboveL = callback
        return recordVideo(activity)
    }

    private fun recordVideo(activity: Activity): Boolean {
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            .putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
            .putExtra("android.intent.extras.CAMERA_FACING", 1)
        if (intent.resolveActivity(activity.packageManager) == null) return false
        activity.startActivityForResult(intent, VIDEO_REQUEST)
        return true
    }

    /** Hands a finished recording to the page; true when the result was one of ours. */
    fun receiveH5FaceVerifyResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != VIDEO_REQUEST) return false
        val video = data?.data.takeIf { resultCode == Activity.RESULT_OK }
        uploadCallbackAboveL?.onReceiveValue(video?.let { arrayOf(it) })
        uploadMessage?.onReceiveValue(video)
        uploadCallbackAboveL = null
        uploadMessage = null
        return true
    }

    /** Answers a pending file input with nothing, so the page can ask again. */
    fun resetReceive() {
        uploadCallbackAboveL?.onReceiveValue(null)
        uploadMessage?.onReceiveValue(null)
        uploadCallbackAboveL = null
        uploadMessage = null
    }

    companion object {
        const val VIDEO_REQUEST = 17

        private val instance = WBH5FaceVerifySDK()

        @JvmStatic
        fun getInstance(): WBH5FaceVerifySDK = instance
    }
}
