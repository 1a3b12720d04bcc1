/*
 * Registers the mall module's search page and main page with the router library: init calls the
 * static addRoute, which wraps each path and activity class name string in a RouteItem and passes
 * it to addRouteItem. ROUTERMAP0 holds the same two routes, in the same order, as JSON.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__659996516: IRouterMapAPT {

    override fun init() {
        addRoute()
    }

    companion object {
        /**
         * Mirrors the addRoute entries, in order, as JSON with empty action, description and
         * params; a route changed in one place must change in the other.
         */
        const val ROUTERMAP0="[{\"path\":\"/mall/search\",\"className\":\"com.bribelia.module_func_mall.ui.activities.MallSearchActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/mall/mall\",\"className\":\"com.bribelia.module_func_mall.ui.activities.MallActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        
        const val THEROUTER_APT_VERSION = "1.3.2"
        const val COUNT = 1
        const val TAG = "Created by devuser, and KSP Version is $THEROUTER_APT_VERSION."
        @JvmStatic
        fun addRoute() {
            
            addRouteItem(
                RouteItem(
                    "/mall/search",
                    "com.bribelia.module_func_mall.ui.activities.MallSearchActivity",
                    "",
                    ""
                )
            )
            
            // /mall/mall repeats the module name as its last segment. The string, not the class,
            // is what callers ask for, so keep it verbatim here and in ROUTERMAP0.
            addRouteItem(
                RouteItem(
                    "/mall/mall",
                    "com.bribelia.module_func_mall.ui.activities.MallActivity",
                    "",
                    ""
                )
            )
            
        }
    }
}
