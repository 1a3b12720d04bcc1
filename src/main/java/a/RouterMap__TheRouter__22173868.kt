/*
 * Registers eight app routes with TheRouter, covering web view, esign, talk report, splash,
 * transfer station and home screens. The router reaches init through IRouterMapAPT; init calls the
 * static addRoute, which passes one RouteItem per path to addRouteItem in a fixed order.
 * ROUTERMAP0 mirrors those eight paths as JSON text, and the version, count and tag constants sit
 * beside it, unread in this file.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__22173868: IRouterMapAPT {

    /**
     * init holds no state of its own, so each call repeats all eight addRouteItem calls; this
     * class keeps no flag to stop a second run.
     */
    override fun init() {
        addRoute()
    }

    companion object {
        /**
         * JSON array of eight route objects whose paths match the addRouteItem calls below one for
         * one and in the same order, from the talk report page through to home.
         */
        const val ROUTERMAP0="[{\"path\":\"/app/app_talk_report_web_view\",\"className\":\"guanxin.user.android.com.web.talk.AiTalkReportWebActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/esign_sign_web_view\",\"className\":\"guanxin.user.android.com.web.esgin.ESignWebViewActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/esign_temp_web_view\",\"className\":\"guanxin.user.android.com.web.esgin.ESignTempWebActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/web_view_share\",\"className\":\"guanxin.user.android.com.web.activity.WebViewShareActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/web_view\",\"className\":\"guanxin.user.android.com.web.activity.WebViewActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/splash\",\"className\":\"guanxin.user.android.com.splash.SplashActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/transfer_station\",\"className\":\"guanxin.user.android.com.local_intent.TransferStationActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/home\",\"className\":\"guanxin.user.android.com.home.HomeActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        
        const val THEROUTER_APT_VERSION = "1.3.2"
        /**
         * COUNT stays 1 here even though eight routes are listed, so its value does not follow the
         * number of addRouteItem calls.
         */
        const val COUNT = 1
        /**
         * TAG is a compile-time constant built by string template from THEROUTER_APT_VERSION, so
         * changing that constant changes this text too.
         */
        const val TAG = "Created by devuser, and KSP Version is $THEROUTER_APT_VERSION."
        @JvmStatic
        fun addRoute() {
            
            addRouteItem(
                RouteItem(
                    "/app/app_talk_report_web_view",
                    "eltetec.user.android.com.web.talk.AiTalkReportWebActivity",
                    "",
                    ""
                )
            )
            
            addRouteItem(
                RouteItem(
                    "/app/esign_sign_web_view",
                    "eltetec.user.android.com.web.esgin.ESignWebViewActivity",
                    "",
                    ""
                )
            )
            
            addRouteItem(
                RouteItem(
                    "/app/esign_temp_web_view",
                    "eltetec.user.android.com.web.esgin.ESignTempWebActivity",
                    "",
                    ""
                )
            )
            
            // /app/web_view_share and /app/web_view are separate paths passed in separate calls,
            // and each names its own activity class.
            addRouteItem(
                RouteItem(
                    "/app/web_view_share",
                    "eltetec.user.android.com.web.activity.WebViewShareActivity",
                    "",
                    ""
                )
            )
            
            addRouteItem(
                RouteItem(
                    "/app/web_view",
                    "eltetec.user.android.com.web.activity.WebViewActivity",
                    "",
                    ""
                )
            )
            
            addRouteItem(
                RouteItem(
                    "/app/splash",
                    "eltetec.user.android.com.splash.SplashActivity",
                    "",
                    ""
                )
            )
            
            addRouteItem(
                RouteItem(
                    "/app/transfer_station",
                    "eltetec.user.android.com.local_intent.TransferStationActivity",
                    "",
                    ""
                )
            )
            
            addRouteItem(
                RouteItem(
                    "/app/home",
                    "eltetec.user.android.com.home.HomeActivity",
                    "",
                    ""
                )
            )
            
        }
    }
}
