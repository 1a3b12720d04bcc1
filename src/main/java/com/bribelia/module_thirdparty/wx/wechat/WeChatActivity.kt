/*
 * Abstract base activity that receives callbacks from the WeChat SDK. Each incoming intent goes
 * through WechatApi, which dispatches it to onReq or onResp, and the activity finishes once the
 * result is handled or when the intent is not handled. A show-message request from WeChat saves
 * its message extension as a pending navigation target, then opens the home route or the launcher
 * entry. Responses become calls on the weakly held AuthCallBack from WechatApi, and a successful
 * one also posts WeChatEvent(true). onDestroy detaches the shared API, so the next handleWxIntent
 * creates it again.
 */
package com.bribelia.module_thirdparty.wx.wechat

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.bribelia.module_thirdparty.wx.ThirdPartConfig
import com.bribelia.module_thirdparty.wx.WxLaunchManager
import com.bribelia.module_thirdparty.wx.auth.AuthCallBack
import com.bribelia.module_thirdparty.wx.event.WeChatEvent
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.therouter.TheRouter

import org.greenrobot.eventbus.EventBus

abstract class WeChatActivity : AppCompatActivity(), IWXAPIEventHandler {

    companion object {
        private const val TAG = "WeChatActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleWxIntent()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes getIntent() in handleWxIntent read this new intent
        // rather than the one that first started the activity.
        setIntent(intent)
        handleWxIntent()
    }

    fun handleWxIntent() {
        try {
            // creatWXApi reads mContext and wxAppId, so both are filled in here before the API is
            // created; the app id falls back to ThirdPartyShareConstants.APP_ID.
            if (ThirdPartConfig.mContext == null) {
                ThirdPartConfig.init(applicationContext)
            }

            if (ThirdPartConfig.wxAppId == null) {
                ThirdPartConfig.wxAppId = ThirdPartyShareConstants.APP_ID
            }

            WechatApi.registerApp()
            val handled = WechatApi.wxApiHandleIntent(getIntent(), this)

            // handleIntent returns false when the intent is not a WeChat callback, and the
            // activity has nothing to show.
            if (!handled) {
                finish()
            }
        } catch (e: Exception) {
            // Errors are logged only when openLog is set, but the activity finishes either way.
            if (ThirdPartConfig.openLog) {
                Log.i(TAG, e.toString() + "")
            }
            finish()
        }
    }

    /**
     * Only ShowMessageFromWX requests are acted on; the message extension is saved for
     * WxLaunchManager to navigate to later.
     */
    override fun onReq(baseReq: BaseReq) {
        // 处理微信客户端主动向开发者应用请求的消息
        // 可用于处理微信分享等场景
        if (baseReq.type == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX &&
            baseReq is ShowMessageFromWX.Req
        ) {
            val wxMessage = baseReq.message

            // 获取传递的消息扩展内容
            val messageExt = wxMessage.messageExt

            // 获取导航路线
            val navigationTarget: String? = messageExt

            // 保存导航目标
            WxLaunchManager.INSTANCE.savePendingNavigation(navigationTarget)

            Log.e(TAG, "ThirdPartConfig.isAppRunning() is===" + ThirdPartConfig.isAppRunning())
            // 判断App是否存活，从而决定打开首页还是App的入口页
            if (ThirdPartConfig.isAppRunning()) {
                launchHome()
            } else {
                launchSplash()
            }
            // 无论哪种情况都立即finish()
            finish()
        }
    }

    override fun onResp(baseResp: BaseResp) {
        // 处理微信返回的请求结果
        val currentAuthCallBack: AuthCallBack? = WechatApi.authCallBack?.get()
        // The callback is held weakly and may be null here; then only the cancel branch gives the
        // user any notice, through a toast.
        when (baseResp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                // Every ERR_OK response is rebuilt from its bundle as a SendAuth.Resp, so its code
                // field is read as an auth code.
                val bundle = Bundle()
                baseResp.toBundle(bundle)
                val resp = SendAuth.Resp(bundle)
                handleAuthResult(resp, currentAuthCallBack)
            }

            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                currentAuthCallBack?.onCancel() ?: run {
                    Toast.makeText(this, "取消", Toast.LENGTH_SHORT)
                        .show()
                }
                finish()
            }

            BaseResp.ErrCode.ERR_SENT_FAILED -> {
                // The first argument is always 1 in these calls, and WeChat's own error code and
                // text are passed on unchanged.
                currentAuthCallBack?.onFailed(
                    1,
                    baseResp.errCode,
                    baseResp.errStr
                )
                finish()
            }

            else -> {
                currentAuthCallBack?.onFailed(
                    1,
                    baseResp.errCode,
                    baseResp.errStr
                )
                finish()
            }
        }
    }

    /**
     * App进程被杀死
     * 需要手动启动启动页
     * 会重新走App初始化流程
     */
    fun launchSplash() {
        try {
            // getLaunchIntentForPackage can return null, in which case nothing is started.
            val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
            launchIntent?.apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(this)
            }
        } catch (e: Exception) {
            Log.e(TAG, "Launch splash failed", e)
        }
    }

    /**
     * App正常入口首页流程
     */
    fun launchHome() {
        try {
            // CLEAR_TOP with SINGLE_TOP reuses an existing home activity and removes the
            // activities above it instead of stacking a new copy.
            val homeBuilder = TheRouter
                .build("/app/home")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            homeBuilder.navigation()
        } catch (e: Exception) {
            Log.e(TAG, "Launch home failed", e)
        }
    }

    /**
     * Posts WeChatEvent(true) whenever resp is non-null, even if the code then turns out empty;
     * for example, an empty code gives onFailed(1, -1, "code is null"), while a code "abc" gives
     * onSuccess(1, {auth_code=abc}).
     */
    fun handleAuthResult(resp: SendAuth.Resp?, authCallBack: AuthCallBack?) {
        resp?.let {
            EventBus.getDefault().post(WeChatEvent(true))
            authCallBack?.let {
                if (!TextUtils.isEmpty(resp.code)) {
                    val params: MutableMap<String?, String?> = HashMap()
                    params["auth_code"] = resp.code
                    authCallBack.onSuccess(1, params)
                } else {
                    authCallBack.onFailed(
                        1,
                        -1, "code is null"
                    )
                }
            }
        } ?: run {
            authCallBack?.onFailed(
                1,
                -1, "resp is null"
            )
        }
        // The activity finishes on every path, whether or not a callback was present.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the API and clears the shared field, so creatWXApi builds a fresh instance on
        // the next intent.
        WechatApi.detachWxApi()
    }
}
