/*
 * Registers three login routes with the router library: init, the IRouterMapAPT entry point, calls
 * the static addRoute, which builds one RouteItem per path and activity pair and hands each to
 * addRouteItem in a fixed order. ROUTERMAP0 repeats the same routes as JSON, so the two must be
 * edited together. The companion holds only constants and keeps no state.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__1014433249: IRouterMapAPT {

    override fun init() {
        addRoute()
    }

    companion object {
        /**
         * Mirrors the addRoute entries, in order, as JSON with empty action, description and
         * params; a route changed in one place must change in the other.
         */
        const val ROUTERMAP0="[{\"path\":\"/login/quick_auth_login\",\"className\":\"com.bribelia.module_func_login.quick_auth_login.QuickAuthLoginActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/login/register_and_login\",\"className\":\"com.bribelia.module_func_login.activity.RegisterAndLoginActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/login/country_code\",\"className\":\"com.bribelia.module_func_login.activity.CountryCodeActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        
        const val THEROUTER_APT_VERSION = "1.3.2"
        const val COUNT = 1
        const val TAG = "Created by devuser, and KSP Version is $THEROUTER_APT_VERSION."
        @JvmStatic
        fun addRoute() {
            
            // The activity is named by a fully qualified string, not a class reference, so moving
            // or renaming QuickAuthLoginActivity still compiles but leaves this route naming a
            // class that no longer exists.
            addRouteItem(
                RouteItem(
                    "/login/quick_auth_login",
                    "com.bribelia.module_func_login.quick_auth_login.QuickAuthLoginActivity",
                    "",
                    ""
                )
            )
            
            addRouteItem(
                RouteItem(
                    "/login/register_and_login",
                    "com.bribelia.module_func_login.activity.RegisterAndLoginActivity",
                    "",
                    ""
                )
            )
            
            addRouteItem(
                RouteItem(
                    "/login/country_code",
                    "com.bribelia.module_func_login.activity.CountryCodeActivity",
                    "",
                    ""
                )
            )
            
        }
    }
}
