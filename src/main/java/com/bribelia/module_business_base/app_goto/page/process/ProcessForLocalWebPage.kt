/*
 * Opens the app web view on a page of the locally configured H5 site. The trimmed path from the
 * params is appended to the environment's H5 base path. A missing or empty path stops with a
 * toast, non-object params are ignored, and exceptions become a toast.
 */
package com.bribelia.module_business_base.app_goto.page.process

import android.text.TextUtils
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.bribelia.module_business_base.app_goto.listener.ProcessGotoListener
import com.bribelia.module_net.AppEnvHelper
import com.hjq.toast.Toaster
import com.therouter.TheRouter

/**
 * 本地h5页面
 */
object ProcessForLocalWebPage : ProcessGotoListener {
    /**
     * 通过链接跳转到指定h5页面标识
     */
    const val GOTO_PATH = "local_h5_webview"

    /**
     * 本地h5页面参数 key
     */
    object ParamsKey {
        //h5页面路径，跳转时拼接在h5Path之后
        const val KEY_WEB_URL = "path"
    }


    /**
     * 跳转到本地h5页面
     * @param element JsonElement?
     */
    override fun parseParamsElement(element: JsonElement?) {
        try {
            if (element is JsonObject) {
                val url = if(element.has(ParamsKey.KEY_WEB_URL))element[ParamsKey.KEY_WEB_URL].asString else ""
                // The emptiness check runs on the untrimmed value, so a path made only of spaces
                // passes and yields the bare base path.
                if(TextUtils.isEmpty(url)){
                    Toaster.showShort("缺少url参数")
                    return
                }
                TheRouter.build(routerLocalPath()).run {
                    // No separator is inserted, so the pieces are joined as they are: base B and
                    // path " x/y " give "Bx/y".
                    withString("localPath", AppEnvHelper.H5.getH5Path() + url.trim())
                }.navigation()
            }
        }catch (e: Exception){
            e.printStackTrace()
            Toaster.showShort("goto参数类型错误:${e.message}")
        }
    }

    override fun routerLocalPath(): String {
        return "/app/web_view"
    }
}
