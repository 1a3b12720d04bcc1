/*
 * Registers four live page routes with TheRouter: the router calls init through IRouterMapAPT,
 * init hands off to the companion's static addRoute, and addRoute calls addRouteItem once per
 * path. ROUTERMAP0 repeats the same four paths as JSON text, and the other constants carry only
 * version and tag strings; nothing in this file reads any of them.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__1983893347: IRouterMapAPT {

    override fun init() {
        addRoute()
    }

    companion object {
        /**
         * JSON array of four objects with path, className, action, description and params keys;
         * its paths appear in the same order as the addRouteItem calls below.
         */
        const val ROUTERMAP0="[{\"path\":\"/live/home_page\",\"className\":\"com.gxlab.module_func_live.live_page.activity.LiveHomeActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/live/chat_cover_page\",\"className\":\"com.gxlab.module_func_live.live_page.activity.LiveChatCoverActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/live/channel_page\",\"className\":\"com.gxlab.module_func_live.live_channel.LiveChannelActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/live/chat_activity\",\"className\":\"com.gxlab.module_func_live.im_page.activity.ChatActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        
        const val THEROUTER_APT_VERSION = "1.3.2"
        const val COUNT = 1
        const val TAG = "Created by devuser, and KSP Version is $THEROUTER_APT_VERSION."
        @JvmStatic
        fun addRoute() {
            
            // Each RouteItem takes the path, the activity class name, then two empty strings,
            // which match the empty action and description in ROUTERMAP0.
            addRouteItem(
                RouteItem(
                    "/live/home_page",
                    "com.bribelia.module_func_live.live_page.activity.LiveHomeActivity",
                    "",
                    ""
                )
            )
            
            addRouteItem(
                RouteItem(
                    "/live/chat_cover_page",
                    "com.bribelia.module_func_live.live_page.activity.LiveChatCoverActivity",
                    "",
                    ""
                )
            )
            
            addRouteItem(
                RouteItem(
                    "/live/channel_page",
                    "com.bribelia.module_func_live.live_channel.LiveChannelActivity",
                    "",
                    ""
                )
            )
            
            addRouteItem(
                RouteItem(
                    "/live/chat_activity",
                    "com.bribelia.module_func_live.im_page.activity.ChatActivity",
                    "",
                    ""
                )
            )
            
        }
    }
}
