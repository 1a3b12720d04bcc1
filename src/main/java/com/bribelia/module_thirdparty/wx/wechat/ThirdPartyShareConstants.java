/*
 * Constants for WeChat sharing; APP_ID is read from ThirdPartConfig only once, when the class is
 * initialized.
 */
package com.bribelia.module_thirdparty.wx.wechat;

import com.bribelia.module_thirdparty.wx.ThirdPartConfig;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class ThirdPartyShareConstants {

    @NotNull
    public static final ThirdPartyShareConstants INSTANCE = new ThirdPartyShareConstants();

    @JvmField
    @NotNull
    public static final String APP_ID;

    public static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;

    public static final int THUMB_SIZE = 160;

    static {
        // Runs at class load, so an ID set in ThirdPartConfig later is not seen; a null ID falls
        // back to a placeholder string.
        String retrieveAppId = ThirdPartConfig.INSTANCE.getWxAppId();
        APP_ID = retrieveAppId != null ? retrieveAppId : "YOUR_WECHAT_APP_ID";
    }

}
