/*
 * Registers the two course routes, the home page and the assistant page, through the same
 * init-to-addRoute path the other route maps here use. Each RouteItem carries a path, an activity
 * class name as a string, and two empty strings that match the empty action and description in
 * ROUTERMAP0.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__1125423267: IRouterMapAPT {

    override fun init() {
        addRoute()
    }

    companion object {
        /**
         * Mirrors the addRoute entries, in order, as JSON with empty action, description and
         * params; a route changed in one place must change in the other.
         */
        const val ROUTERMAP0="[{\"path\":\"/course/home_page\",\"className\":\"com.bribelia.module_func_course.homepage.activity.CourseHomePageActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/course/assistant_page\",\"className\":\"com.bribelia.module_func_course.assistant_page.UserAssistantTransActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        
        const val THEROUTER_APT_VERSION = "1.3.2"
        const val COUNT = 1
        const val TAG = "Created by devuser, and KSP Version is $THEROUTER_APT_VERSION."
        @JvmStatic
        fun addRoute() {
            
            addRouteItem(
                RouteItem(
                    "/course/home_page",
                    "com.bribelia.module_func_course.homepage.activity.CourseHomePageActivity",
                    "",
                    ""
                )
            )
            
            addRouteItem(
                RouteItem(
                    "/course/assistant_page",
                    "com.bribelia.module_func_course.assistant_page.UserAssistantTransActivity",
                    "",
                    ""
                )
            )
            
        }
    }
}
