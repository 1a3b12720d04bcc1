/*
 * Registers two media player routes with TheRouter, one for video and one for audio: init forwards
 * to the static addRoute, which calls addRouteItem once per path, and ROUTERMAP0 lists the same
 * two paths as JSON.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__2103739450: IRouterMapAPT {

    override fun init() {
        addRoute()
    }

    companion object {
        const val ROUTERMAP0="[{\"path\":\"/media/player_gsy_video\",\"className\":\"com.gxlab.module_media.video.AppVideoGsyPlayerActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/media/player_gsy_audio\",\"className\":\"com.gxlab.module_media.audio.AppAudioGsyPlayerActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        
        const val THEROUTER_APT_VERSION = "1.3.2"
        const val COUNT = 1
        const val TAG = "Created by devuser, and KSP Version is $THEROUTER_APT_VERSION."
        @JvmStatic
        fun addRoute() {
            
            addRouteItem(
                RouteItem(
                    "/media/player_gsy_video",
                    "com.bribelia.module_media.video.AppVideoGsyPlayerActivity",
                    "",
                    ""
                )
            )
            
            addRouteItem(
                RouteItem(
                    "/media/player_gsy_audio",
                    "com.bribelia.module_media.audio.AppAudioGsyPlayerActivity",
                    "",
                    ""
                )
            )
            
        }
    }
}
