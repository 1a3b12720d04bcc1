/*
 * Holds one lazily created WeChat IWXAPI, shared by the login request and WeChatActivity, plus a
 * weak reference to the pending AuthCallBack. authWechat stores the callback and then sends a
 * SendAuth request with a fixed scope, state and transaction. WeChatActivity later reads that
 * callback in onResp. detachWxApi drops the API, so creatWXApi makes a new one from
 * ThirdPartConfig's context and app id.
 */
package com.bribelia.module_thirdparty.wx.wechat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.core.content.ContextCompat

import com.bribelia.module_thirdparty.wx.ThirdPartConfig
import com.bribelia.module_thirdparty.wx.auth.AuthCallBack
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.lang.ref.WeakReference

object WechatApi {
    const val scope: String = "snsapi_userinfo"
    const val state: String = "wx_login_state"
    const val transaction: String = "authtranscation"

    var currentWxApi: IWXAPI? = null

    /**
     * The callback is held weakly, so the caller must keep its own strong reference until WeChat
     * responds.
     */
    var authCallBack: WeakReference<AuthCallBack>? = null

    // 微信登录
    fun authWechat(callBack: AuthCallBack) {
        val wxapi = creatWXApi()
        val req = SendAuth.Req().apply {
            this.scope = WechatApi.scope
            this.state = WechatApi.state
            this.transaction = WechatApi.transaction
        }
        // The callback is stored before sendReq, so it is in place when the response comes back.
        authCallBack = WeakReference<AuthCallBack>(callBack)
        wxapi.sendReq(req)
    }


    fun creatWXApi(): IWXAPI {
        if (currentWxApi == null) {
            currentWxApi = WXAPIFactory.createWXAPI(
                ThirdPartConfig.mContext,
                ThirdPartConfig.wxAppId,
                true
            )
        }
        return currentWxApi!!
    }

    // 释放逻辑
    fun detachWxApi() {
        currentWxApi?.let {
            it.detach()
            currentWxApi = null
        }
    }

    // 注册微信
    fun registerApp() {
        creatWXApi().registerApp(ThirdPartConfig.wxAppId)
        ThirdPartConfig.mContext?.let {
            // The receiver re-registers the app id whenever WeChat broadcasts
            // ACTION_REFRESH_WXAPP; it is exported because that broadcast comes from the WeChat
            // app.
            ContextCompat.registerReceiver(
                it,
                object : BroadcastReceiver() {
                    override fun onReceive(context: Context?, intent: Intent?) {
                        currentWxApi?.registerApp(ThirdPartConfig.wxAppId)
                    }
                },
                IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP),
                ContextCompat.RECEIVER_EXPORTED
            )
        }
    }

    /**
     * Returns the SDK's result, which is false when the intent is not a WeChat callback.
     */
    fun wxApiHandleIntent(getIntent: Intent?, iwxapiEventHandler: IWXAPIEventHandler?): Boolean =
        creatWXApi().handleIntent(getIntent, iwxapiEventHandler)

}
