/*
 * Registers five routes for the room module's message, meeting, finish and waiting screens, all
 * under the /service/ path prefix that the service route map also uses. init calls the static
 * addRoute, which hands each RouteItem to addRouteItem in descending class-name order, and
 * ROUTERMAP0 mirrors the five entries as JSON. A path added here has to stay distinct from every
 * /service/ path in that other map.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__659834013: IRouterMapAPT {

    /**
     * init only delegates, so this entry point registers exactly the routes that addRoute lists.
     */
    override fun init() {
        addRoute()
    }

    companion object {
        /**
         * Mirrors the addRoute entries, in order, as JSON with empty action, description and
         * params; a route changed in one place must change in the other.
         */
        const val ROUTERMAP0="[{\"path\":\"/service/msg_trans\",\"className\":\"com.bribelia.module_func_room.msg_page.MsgTransActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/service/room_tencent_meeting_path\",\"className\":\"com.bribelia.module_func_room.meeting_page.ConferenceOwnerActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/service/room_finished_path\",\"className\":\"com.bribelia.module_func_room.finish_page.RoomFinishActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/service/room_trans\",\"className\":\"com.bribelia.module_func_room.await_page.activity.RoomTransActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/service/room_calling\",\"className\":\"com.bribelia.module_func_room.await_page.activity.RoomCallingActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        
        const val THEROUTER_APT_VERSION = "1.3.2"
        const val COUNT = 1
        const val TAG = "Created by devuser, and KSP Version is $THEROUTER_APT_VERSION."
        @JvmStatic
        fun addRoute() {
            
            addRouteItem(
                RouteItem(
                    "/service/msg_trans",
                    "com.bribelia.module_func_room.msg_page.MsgTransActivity",
                    "",
                    ""
                )
            )
            
            // The path and ConferenceOwnerActivity share no words, so this call and ROUTERMAP0 are
            // the only places that link them.
            addRouteItem(
                RouteItem(
                    "/service/room_tencent_meeting_path",
                    "com.bribelia.module_func_room.meeting_page.ConferenceOwnerActivity",
                    "",
                    ""
                )
            )
            
            addRouteItem(
                RouteItem(
                    "/service/room_finished_path",
                    "com.bribelia.module_func_room.finish_page.RoomFinishActivity",
                    "",
                    ""
                )
            )
            
            // RoomTransActivity and RoomCallingActivity both live in await_page.activity. Trans is
            // registered first because T sorts after C in descending order.
            addRouteItem(
                RouteItem(
                    "/service/room_trans",
                    "com.bribelia.module_func_room.await_page.activity.RoomTransActivity",
                    "",
                    ""
                )
            )
            
            // This is the fifth and last route; ROUTERMAP0 has five entries, ending with the same
            // /service/room_calling item.
            addRouteItem(
                RouteItem(
                    "/service/room_calling",
                    "com.bribelia.module_func_room.await_page.activity.RoomCallingActivity",
                    "",
                    ""
                )
            )
            
        }
    }
}
