/*
 * Turns a goto command into navigation to a Flutter container, passing the Flutter route and its
 * params as two strings. routerLocalPath chooses the destination each time it is called: the
 * container path for a logged-in user, otherwise the login route. The login route then receives
 * the same extras.
 */
package com.bribelia.module_business_base.app_goto.page.process

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.bribelia.module_base.AppKit
import com.bribelia.module_business_base.app_goto.listener.ProcessGotoListener
import com.hjq.toast.Toaster
import com.therouter.TheRouter

/**
 * flutter页面
 */
object ProcessForFlutterActivity : ProcessGotoListener {
    /**
     * 跳转到flutter页面标识
     */
    const val GOTO_PATH = "flutter_page"

    /**
     * 参数key
     */
    object ParamsKey {
        //flutter的route值
        const val ROUTE_PATH = "path"
        const val FLUTTER_PARAMS = "flutter_params"
        const val SOURCE = "source"
    }

    override fun parseParamsElement(element: JsonElement?) {
        try {
            if (element is JsonObject) {
                // Without path, the Flutter route defaults to "/".
                val route = if (element.has(ParamsKey.ROUTE_PATH)) element[ParamsKey.ROUTE_PATH].asString else "/"
                val params = if (element.has(ParamsKey.FLUTTER_PARAMS)) {
                    // toString writes the nested JSON back out as text, so {"a":1} travels as the
                    // string {"a":1}. When the key is absent, an empty object "{}" is sent.
                    element[ParamsKey.FLUTTER_PARAMS].toString()
                } else {
                    "{}"
                }
                // The login state is read here, at the moment of navigation, through
                // routerLocalPath.
                TheRouter.build(routerLocalPath()).run {
                    withString("route", route)
                    withString("params", params)
                }.navigation()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toaster.showShort("goto参数类型错误:${e.message}")
        }
    }

    override fun routerLocalPath(): String {
        return if(AppKit.hasUserLogin){
            "/flutter_container_path"
        }else{
            "/login/register_and_login"
        }
    }
}
