/*
 * Reports login progress for one provider, with authType holding a ThirdType code and onCancel
 * inherited from CancelCallBack.
 */
package com.bribelia.module_thirdparty.wx.auth;

import com.bribelia.module_thirdparty.wx.CancelCallBack;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface AuthCallBack extends CancelCallBack {

    void onStart(int authType);

    void onSuccess(int authType, @NotNull Map<String, String> data);

    void onFailed(int authType, int errorCode, @NotNull String errorMsg);

}
