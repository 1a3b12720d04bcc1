/*
 * Registers one message center route with TheRouter: init delegates to the static addRoute, which
 * makes a single addRouteItem call, and ROUTERMAP0 lists the same path in a one-element JSON
 * array.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__246860804: IRouterMapAPT {

    override fun init() {
        addRoute()
    }

    companion object {
        const val ROUTERMAP0="[{\"path\":\"/msg/center/home\",\"className\":\"com.gxlab.module_func_msg_center.ui.activitys.MessageCenterActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        
        const val THEROUTER_APT_VERSION = "1.3.2"
        const val COUNT = 1
        const val TAG = "Created by devuser, and KSP Version is $THEROUTER_APT_VERSION."
        @JvmStatic
        fun addRoute() {
            
            // The path /msg/center/home has three segments and is passed whole as one key string,
            // with an empty action and description.
            addRouteItem(
                RouteItem(
                    "/msg/center/home",
                    "com.bribelia.module_func_msg_center.ui.activitys.MessageCenterActivity",
                    "",
                    ""
                )
            )
            
        }
    }
}
