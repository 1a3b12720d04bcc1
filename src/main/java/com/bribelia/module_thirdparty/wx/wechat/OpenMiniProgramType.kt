package com.bribelia.module_thirdparty.wx.wechat

import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject

/** Which build of a mini program WeChat opens; value is the request's miniprogramType. */
enum class OpenMiniProgramType(@JvmField val value: Int) {
    MINI_APP_TYPE_RELEASE(WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE),
    MINI_APP_TYPE_PREVIEW(WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW),
}
