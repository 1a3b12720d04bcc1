/*
 * Registers two paths, /flutter_container_path and /flutter, that both resolve to the same
 * FlutterContainerActivity, so either path leads to one activity class. init calls the static
 * addRoute, which passes each RouteItem to addRouteItem, and ROUTERMAP0 lists the same pair as
 * JSON.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__1855825591: IRouterMapAPT {

    override fun init() {
        addRoute()
    }

    companion object {
        /**
         * Mirrors the addRoute entries, in order, as JSON with empty action, description and
         * params; a route changed in one place must change in the other.
         */
        const val ROUTERMAP0="[{\"path\":\"/flutter_container_path\",\"className\":\"eltetec.user.android.module_flutter.FlutterContainerActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/flutter\",\"className\":\"eltetec.user.android.module_flutter.FlutterContainerActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        
        const val THEROUTER_APT_VERSION = "1.3.2"
        const val COUNT = 1
        const val TAG = "Created by devuser, and KSP Version is $THEROUTER_APT_VERSION."
        @JvmStatic
        fun addRoute() {
            
            addRouteItem(
                RouteItem(
                    "/flutter_container_path",
                    "eltetec.user.android.module_flutter.FlutterContainerActivity",
                    "",
                    ""
                )
            )
            
            // This second entry only adds an alias. Its class string repeats the one above, so
            // moving the activity means updating both calls and both JSON entries.
            addRouteItem(
                RouteItem(
                    "/flutter",
                    "eltetec.user.android.module_flutter.FlutterContainerActivity",
                    "",
                    ""
                )
            )
            
        }
    }
}
