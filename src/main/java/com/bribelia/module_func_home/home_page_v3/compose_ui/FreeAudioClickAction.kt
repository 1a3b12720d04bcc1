/*
 * Turns one free-audio entry into a no-argument click callback. Invoking it passes the gotoX of
 * the entry captured at construction to AppGotoHelper.handleGoto.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import com.bribelia.module_business_base.app_goto.AppGotoHelper
import com.bribelia.module_func_home.home_page_v3.mvvm.response.HomePageV3Response

/**
 * 免费音频的点击跳转动作
 */
class FreeAudioClickAction(private val data: HomePageV3Response.FreeAudioInfo.FreeAudioData) : () -> Unit {
    override fun invoke() {
        onClick()
    }

    private fun onClick(){
        AppGotoHelper.handleGoto(data.gotoX)
    }
}
