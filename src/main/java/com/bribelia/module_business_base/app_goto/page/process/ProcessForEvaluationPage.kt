/*
 * Handles a goto command whose params carry a scale id. A logged-in user is sent to the evaluation
 * H5 page built from that id, and anyone else goes to the login route. Params that are not a JSON
 * object are ignored, and any exception during parsing or navigation is caught and shown as a
 * short toast.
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

//{"page_goto":"scale_page_deprecated","params":{"scale_id":"36"}}
object ProcessForEvaluationPage : ProcessGotoListener {
    /**
     * 跳转到测评页面标识，scale_page_deprecated:废弃值
     */
    const val GOTO_PATH = "scale_page_deprecated"

    /**
     * 测评页面参数 key
     */
    object ParamsKey {
        //测评id, value type => int type
        const val KEY_SCALE_ID = "scale_id"
    }

    override fun parseParamsElement(element: JsonElement?) {
        try {
            if (element is JsonObject) {
                // A missing scale_id gives an empty string, which is still passed on. asString
                // also accepts a number, so 36 and "36" both give "36".
                val scaleId = if(element.has(ParamsKey.KEY_SCALE_ID)) element[ParamsKey.KEY_SCALE_ID].asString else ""
                if(AppKit.hasUserLogin){
                    WebRouterHelper.openWebPage(H5PagePath.evaluationH5Page(scaleId), "")
                }else{
                    TheRouter.build("/login/register_and_login").navigation()
                }
            }
        } catch (e: Exception) {
            // A scale_id holding an object or array makes asString throw, and the toast shows that
            // exception's message.
            e.printStackTrace()
            Toaster.showShort("goto参数类型错误:${e.message}")
        }
    }

    override fun routerLocalPath(): String {
        return "/estimate/estimate_activity"
    }
}
