/*
 * Registers one page route with TheRouter. When the router calls init(), it runs addRoute(), which
 * adds a RouteItem mapping the path "/assistant/robot_assistant" to a chat activity class name,
 * with empty third and fourth arguments.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__845686536 : IRouterMapAPT {

    override fun init() {
       addRoute()
    }

    companion object {

        const val TAG = "Created by routerdev, and KSP Version is 1.3.2."

        const val THEROUTER_APT_VERSION = "1.3.2"

        /**
         * Set to 1, the number of ROUTERMAPn strings this class declares: only ROUTERMAP0.
         */
        const val COUNT = 1

        /**
         * A JSON array holding one route object. addRoute() builds its RouteItem from literals and
         * does not read this text.
         */
        const val ROUTERMAP0 = "[{\"path\":\"/assistant/robot_assistant\",\"className\":\"com.dragon.module_func_assistant.activity.ChatRobotActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"

        @JvmStatic
        fun addRoute() {
            addRouteItem(RouteItem("/assistant/robot_assistant","com.belnevio.module_func_assistant.activity.ChatRobotActivity","",""))
        }

    }

}
