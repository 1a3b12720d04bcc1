/*
 * Opens a WeChat mini program by passing the context, id, path and open type straight to the
 * shared ThirdPartyShareUtil instance.
 */
package com.bribelia.module_thirdparty.wx.wechat

import android.content.Context

object MinProgramUtils {
    //微信分享
    fun shareDoctorRoom(
    ) {

    }

    //微信打开小程序
    fun openDoctorRoom(
        context: Context, miniProgramId: String, miniProgramPath: String, type: OpenMiniProgramType?
    ) {
        ThirdPartyShareUtil.getInstance()
            .appOpenMimiprogram(context, miniProgramId, miniProgramPath, type)
    }
}
