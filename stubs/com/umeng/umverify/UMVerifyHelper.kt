// Stand-in for the Umeng U-Verify SDK (carrier one-tap sign-in): no carrier sign-in service can be
// reached here, so a token request reports that one-tap sign-in is not available and the caller's
// own fallback runs. No auth page is shown, so the page settings are taken and dropped.
package com.umeng.umverify

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.umeng.umverify.listener.UMAuthUIControlClickListener
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.view.UMAuthRegisterViewConfig
import com.umeng.umverify.view.UMAuthRegisterXmlConfig
import com.umeng.umverify.view.UMAuthUIConfig
import org.json.JSONObject

class UMVerifyHelper private constructor() {

    @Volatile
    private var tokenListener: UMTokenResultListener? = null

    fun setAuthListener(listener: UMTokenResultListener?) {
        tokenListener = listener
    }

    /** Answers on the main thread, as a token answer would, to the listener set at that time. */
    fun getLoginToken(context: Context, timeoutMs: Int) {
        val ret = JSONObject()
            .put("code", CODE_NOT_AVAILABLE)
            .put("msg", "one-tap sign-in is not available on this device")
            .toString()
        Handler(Looper.getMainLooper()).post { tokenListener?.onTokenFailed(ret) }
    }

    fun setLoggerEnable(enable: Boolean) {}

    fun setAuthSDKInfo(secretInfo: String?) {}

    fun quitLoginPage() {}

    fun releasePreLoginResultListener() {}

    fun setUIClickListener(listener: UMAuthUIControlClickListener?) {}

    fun addAuthRegistViewConfig(viewId: String, config: UMAuthRegisterViewConfig) {}

    fun addAuthRegisterXmlConfig(config: UMAuthRegisterXmlConfig) {}

    fun removeAuthRegisterViewConfig() {}

    fun removeAuthRegisterXmlConfig() {}

    fun removePrivacyAuthRegisterViewConfig() {}

    fun removePrivacyRegisterXmlConfig() {}

    fun setAuthUIConfig(config: UMAuthUIConfig) {}

    companion object {
        /** The code of the failure answer: one-tap sign-in is not available. */
        const val CODE_NOT_AVAILABLE = "not_available"

        private val instance = UMVerifyHelper()

        @JvmStatic
        fun getInstance(context: Context, listener: UMTokenResultListener?): UMVerifyHelper =
            instance.also { it.tokenListener = listener }
    }
}
