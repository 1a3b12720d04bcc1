/*
 * Opens Flutter-hosted screens through TheRouter. Each entry point turns the optional map into a
 * JSON string and passes it with the route name as string extras. The first two both go to
 * "/flutter_container_path" and differ only in whether a Context is given to navigation; the third
 * goes to "/flutter".
 */
package com.bribelia.module_business_base.router

import android.content.Context

import com.therouter.TheRouter

import org.json.JSONObject

object FlutterRouter {

    fun openFlutterContainerPage(context: Context, route: String, map: Map<String,Any>? = null) {
        // A null map becomes "{}"; mapOf("id" to 5) becomes {"id":5}.
        val params = JSONObject(map ?: emptyMap<String, Any>()).toString()
        TheRouter.build("/flutter_container_path")
            .withString("route", route)
            .withString("params", params)
            .navigation(context)
    }

    fun openFlutterContainerPage(route: String, map: Map<String,Any>? = null) {
        val params = JSONObject(map ?: emptyMap<String, Any>()).toString()
        TheRouter.build("/flutter_container_path")
            .withString("route", route)
            .withString("params", params)
            .navigation()
    }

    fun openFlutterPage(context: Context, route: String, map: Map<String,Any>? = null) {
        val params = JSONObject(map ?: emptyMap<String, Any>()).toString()
        // Same extras as above, but on the "/flutter" path.
        TheRouter.build("/flutter")
            .withString("route", route)
            .withString("params", params)
            .navigation()
    }
}
