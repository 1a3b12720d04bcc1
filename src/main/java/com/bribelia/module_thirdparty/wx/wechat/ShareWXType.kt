package com.bribelia.module_thirdparty.wx.wechat

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX

/** Where a WeChat share goes; value is the request's scene. */
enum class ShareWXType(@JvmField val value: Int) {
    SHARE_2_SESSION(SendMessageToWX.Req.WXSceneSession),
    SHARE_2_CIRCLE_OF_FRIENDS(SendMessageToWX.Req.WXSceneTimeline),
    SHARE_2_FAVORITE(SendMessageToWX.Req.WXSceneFavorite),
}
