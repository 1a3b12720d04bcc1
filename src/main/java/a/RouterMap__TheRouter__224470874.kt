/*
 * Registers a single discover route with TheRouter: init calls the static addRoute, which makes
 * one addRouteItem call for its only path, and ROUTERMAP0 holds that same path as a one-element
 * JSON array.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__224470874: IRouterMapAPT {

    override fun init() {
        addRoute()
    }

    companion object {
        const val ROUTERMAP0="[{\"path\":\"/discover/more_talk_page\",\"className\":\"com.gxlab.module_func_discover.ui.activities.AiTalkMoreActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        
        const val THEROUTER_APT_VERSION = "1.3.2"
        const val COUNT = 1
        const val TAG = "Created by devuser, and KSP Version is $THEROUTER_APT_VERSION."
        @JvmStatic
        fun addRoute() {
            
            // The two trailing empty strings match the empty action and description in ROUTERMAP0.
            addRouteItem(
                RouteItem(
                    "/discover/more_talk_page",
                    "com.bribelia.module_func_discover.ui.activities.AiTalkMoreActivity",
                    "",
                    ""
                )
            )
            
        }
    }
}
