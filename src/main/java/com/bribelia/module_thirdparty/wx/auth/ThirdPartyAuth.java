/*
 * Dispatches third-party login: auth first checks that the module has a context, then picks the
 * WeChat or QQ routine by its ThirdType code. Each routine reports through the AuthCallBack the
 * caller passes in.
 */
package com.bribelia.module_thirdparty.wx.auth;

import com.bribelia.module_thirdparty.wx.ThirdPartConfig;
import com.bribelia.module_thirdparty.wx.ThirdPartyHelper;
import com.bribelia.module_thirdparty.wx.ThirdType;
import com.bribelia.module_thirdparty.wx.wechat.WechatApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThirdPartyAuth {

    @NotNull
    public static final ThirdPartyAuth INSTANCE = new ThirdPartyAuth();

    public final void authQq(AuthCallBack callBack) {
        if (callBack == null) {
            return;
        }
        String qqAppId = ThirdPartConfig.INSTANCE.getQqAppId();
        // A missing QQ app ID is reported through onFailed with TYPE_QQ and code -1.
        if (qqAppId == null) {
            callBack.onFailed(ThirdType.TYPE_QQ, -1, "qq appid is null");
        }
    }

    /**
     * 第三方登录
     *
     * @param type          类型
     * @param authCallBack  登录回调
     * @throws Exception    Exception
     */
    public final void auth(int type, @Nullable AuthCallBack authCallBack) throws Exception {
        if (authCallBack == null) {
            return;
        }
        // This runs after the null-callback check, so a null callback returns quietly even when no
        // context is set; otherwise a missing context throws to the caller.
        ThirdPartyHelper.INSTANCE.checkContext();
        // A type other than TYPE_WECHAT or TYPE_QQ matches no case, so no callback is made.
        switch (type) {
            case ThirdType.TYPE_WECHAT:
                authWechat(authCallBack);
                break;
            case ThirdType.TYPE_QQ:
                authQq(authCallBack);
                break;
        }
    }

    public final void authWechat(final AuthCallBack authCallBack) {
        if (authCallBack == null) {
            return;
        }
        // WechatApi carries out the WeChat flow and its callbacks.
        WechatApi.INSTANCE.authWechat(authCallBack);
    }

}
