/*
 * Registers two listen routes, a pay-success page and a detail page: init runs the static
 * addRoute, which passes one RouteItem per route to addRouteItem. The paths and class names are
 * plain strings repeated in ROUTERMAP0, so a change to either route has to be made in both places.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__1377486415: IRouterMapAPT {

    override fun init() {
        addRoute()
    }

    companion object {
        /**
         * Mirrors the addRoute entries, in order, as JSON with empty action, description and
         * params; a route changed in one place must change in the other.
         */
        const val ROUTERMAP0="[{\"path\":\"/listen/pay_success\",\"className\":\"com.bribelia.module_func_listen.ui.activities.ListenPaySuccessActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/listen/detail\",\"className\":\"com.bribelia.module_func_listen.ui.activities.ListenDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        
        const val THEROUTER_APT_VERSION = "1.3.2"
        const val COUNT = 1
        const val TAG = "Created by devuser, and KSP Version is $THEROUTER_APT_VERSION."
        @JvmStatic
        fun addRoute() {
            
            // Calls run in descending order of fully qualified class name, the same order
            // ROUTERMAP0 uses; a new route placed by that rule keeps the two easy to compare.
            addRouteItem(
                RouteItem(
                    "/listen/pay_success",
                    "com.bribelia.module_func_listen.ui.activities.ListenPaySuccessActivity",
                    "",
                    ""
                )
            )
            
            addRouteItem(
                RouteItem(
                    "/listen/detail",
                    "com.bribelia.module_func_listen.ui.activities.ListenDetailActivity",
                    "",
                    ""
                )
            )
            
        }
    }
}
