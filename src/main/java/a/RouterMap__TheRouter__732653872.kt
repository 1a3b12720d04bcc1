/*
 * Registers four adhd routes with TheRouter, covering the web, report list, list and detail pages.
 * init forwards to the static addRoute, which calls addRouteItem once per path, and ROUTERMAP0
 * records the same four paths as JSON text in the same order.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__732653872: IRouterMapAPT {

    override fun init() {
        addRoute()
    }

    companion object {
        /**
         * JSON array of four route objects with path, className, action, description and params
         * keys; in each one, action and description are empty strings and params is an empty
         * object.
         */
        const val ROUTERMAP0="[{\"path\":\"/adhd/web\",\"className\":\"com.guanxin.module_func_adhd.ui.aty.AdhdWebActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/adhd/report/list\",\"className\":\"com.guanxin.module_func_adhd.ui.aty.AdhdReportListActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/adhd/list\",\"className\":\"com.guanxin.module_func_adhd.ui.aty.AdhdListActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/adhd/detail\",\"className\":\"com.guanxin.module_func_adhd.ui.aty.AdhdDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        
        const val THEROUTER_APT_VERSION = "1.3.2"
        const val COUNT = 1
        const val TAG = "Created by devuser, and KSP Version is $THEROUTER_APT_VERSION."
        @JvmStatic
        fun addRoute() {
            
            // The arguments run path, then class name, then two empty strings.
            addRouteItem(
                RouteItem(
                    "/adhd/web",
                    "com.eltetec.module_func_adhd.ui.aty.AdhdWebActivity",
                    "",
                    ""
                )
            )
            
            // /adhd/report/list and /adhd/list are separate keys; the first is passed before the
            // second, as in ROUTERMAP0.
            addRouteItem(
                RouteItem(
                    "/adhd/report/list",
                    "com.eltetec.module_func_adhd.ui.aty.AdhdReportListActivity",
                    "",
                    ""
                )
            )
            
            addRouteItem(
                RouteItem(
                    "/adhd/list",
                    "com.eltetec.module_func_adhd.ui.aty.AdhdListActivity",
                    "",
                    ""
                )
            )
            
            addRouteItem(
                RouteItem(
                    "/adhd/detail",
                    "com.eltetec.module_func_adhd.ui.aty.AdhdDetailActivity",
                    "",
                    ""
                )
            )
            
        }
    }
}
