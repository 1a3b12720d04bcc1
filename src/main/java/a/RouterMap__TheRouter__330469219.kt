/*
 * Registers one banner demo route with TheRouter: init forwards to the static addRoute, which
 * makes a single addRouteItem call, and ROUTERMAP0 carries the same path string as a one-element
 * JSON array.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__330469219: IRouterMapAPT {

    override fun init() {
        addRoute()
    }

    companion object {
        const val ROUTERMAP0="[{\"path\":\"banner/banner_demo\",\"className\":\"com.gxlab.module_widget_banner.demo.MainActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        
        const val THEROUTER_APT_VERSION = "1.3.2"
        const val COUNT = 1
        const val TAG = "Created by devuser, and KSP Version is $THEROUTER_APT_VERSION."
        @JvmStatic
        fun addRoute() {
            
            // The path string is passed exactly as written, the same as in ROUTERMAP0, with two
            // empty trailing strings.
            addRouteItem(
                RouteItem(
                    "banner/banner_demo",
                    "com.bribelia.module_widget_banner.demo.MainActivity",
                    "",
                    ""
                )
            )
            
        }
    }
}
