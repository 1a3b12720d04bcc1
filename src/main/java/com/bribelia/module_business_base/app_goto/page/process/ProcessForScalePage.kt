/*
 * Handles the scale goto command with two outcomes for a logged-in user. When show_type is "1",
 * the native payment screen opens with the scale id as paperId. Any other value opens the
 * evaluation H5 page. Users who are not logged in are sent to the login route.
 */
package com.bribelia.module_business_base.app_goto.page.process

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.bribelia.module_base.AppKit
import com.bribelia.module_business_base.app_goto.listener.ProcessGotoListener
import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_business_base.web_path.H5PagePath
import com.hjq.toast.Toaster
import com.therouter.TheRouter

//{"page_goto":"scale_page","params":{"scale_id":36}}
//{"page_goto":"scale_page","params":{"scale_id":83,"show_type":1}}
/**
 * 新版本测评机制
 */
object ProcessForScalePage : ProcessGotoListener {
    /**
     * 跳转到测评页面标识
     */
    const val GOTO_PATH = "scale_page"

    /**
     * 参数key
     */
    object ParamsKey {
        //测评id, value type => int type
        const val KEY_SCALE_ID = "scale_id"

        //0：跳转到测评页面，1：去支付页面
        const val KEY_SHOW_TYPE = "show_type"
    }

    override fun parseParamsElement(element: JsonElement?) {
        try {
            if (element is JsonObject) {
                // Both values are read as strings, so numbers and numeric strings are treated
                // alike. A missing scale_id defaults to "0", and a missing show_type defaults to
                // "0", which selects the H5 page.
                val scaleId = if (element.has(ParamsKey.KEY_SCALE_ID)) element[ParamsKey.KEY_SCALE_ID].asString else "0"
                val showType = if(element.has(ParamsKey.KEY_SHOW_TYPE))element[ParamsKey.KEY_SHOW_TYPE].asString else "0"
                if(AppKit.hasUserLogin){
                    // The check compares text. Both 1 and "1" select payment, but 1.0 reads as
                    // "1.0" and falls through to the H5 page.
                    if(showType == "1"){
                        TheRouter.build("/estimate/estimate_payment_activity").run {
                            withString("paperId", scaleId)
                        }.navigation()
                    }else{
                        WebRouterHelper.openWebPage(H5PagePath.evaluationH5Page(scaleId), "")
                    }
                }else{
                    TheRouter.build("/login/register_and_login").navigation()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toaster.showShort("goto参数类型错误:${e.message}")
        }
    }

    override fun routerLocalPath(): String {
        return "/app/home"
    }
}
