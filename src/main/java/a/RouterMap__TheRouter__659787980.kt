/*
 * Registers four talk routes for the router library: init, the IRouterMapAPT entry point, calls
 * the static addRoute, which hands one RouteItem per path and activity pair to addRouteItem in
 * order. All four classes share one package, and ROUTERMAP0 repeats the same four routes as JSON,
 * so edits go to both.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__659787980: IRouterMapAPT {

    override fun init() {
        addRoute()
    }

    companion object {
        /**
         * Mirrors the addRoute entries, in order, as JSON with empty action, description and
         * params; a route changed in one place must change in the other.
         */
        const val ROUTERMAP0="[{\"path\":\"/talk/detail_xin_ya\",\"className\":\"com.bribelia.module_func_talk.ui.activitys.TalkXinYaDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/talk/detail\",\"className\":\"com.bribelia.module_func_talk.ui.activitys.TalkDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/talk/calling\",\"className\":\"com.bribelia.module_func_talk.ui.activitys.TalkCallingActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/talk/ai\",\"className\":\"com.bribelia.module_func_talk.ui.activitys.TalkAiActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        
        const val THEROUTER_APT_VERSION = "1.3.2"
        const val COUNT = 1
        const val TAG = "Created by devuser, and KSP Version is $THEROUTER_APT_VERSION."
        @JvmStatic
        fun addRoute() {
            
            // Calls follow descending class-name order, TalkXinYaDetailActivity,
            // TalkDetailActivity, TalkCallingActivity, TalkAiActivity, matching ROUTERMAP0 entry
            // for entry.
            addRouteItem(
                RouteItem(
                    "/talk/detail_xin_ya",
                    "com.bribelia.module_func_talk.ui.activitys.TalkXinYaDetailActivity",
                    "",
                    ""
                )
            )
            
            // /talk/detail_xin_ya above and /talk/detail here share a prefix but name different
            // activities, so a new talk path must be checked against both whole strings.
            addRouteItem(
                RouteItem(
                    "/talk/detail",
                    "com.bribelia.module_func_talk.ui.activitys.TalkDetailActivity",
                    "",
                    ""
                )
            )
            
            addRouteItem(
                RouteItem(
                    "/talk/calling",
                    "com.bribelia.module_func_talk.ui.activitys.TalkCallingActivity",
                    "",
                    ""
                )
            )
            
            // The two empty strings fill the action and description slots that ROUTERMAP0 also
            // leaves empty for this route.
            addRouteItem(
                RouteItem(
                    "/talk/ai",
                    "com.bribelia.module_func_talk.ui.activitys.TalkAiActivity",
                    "",
                    ""
                )
            )
            
        }
    }
}
