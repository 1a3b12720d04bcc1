/*
 * Registers six device routes with TheRouter, covering the wear record, report, headphone and
 * glasses screens and the connect pages for headphone and glasses. The router calls init through
 * IRouterMapAPT, init calls the static addRoute, and addRoute hands each RouteItem to addRouteItem
 * in a fixed order. ROUTERMAP0 lists the same six paths as JSON text in that order.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__591141831: IRouterMapAPT {

    override fun init() {
        addRoute()
    }

    companion object {
        /**
         * JSON array of six route objects, each with path, className, action and description keys
         * and an empty params object, ordered as the addRouteItem calls below.
         */
        const val ROUTERMAP0="[{\"path\":\"/device/report/wear_record\",\"className\":\"com.gxlab.module_func_device.ui.activities.WearRecordActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/device/report\",\"className\":\"com.gxlab.module_func_device.ui.activities.ReportActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/device/headphone_connect\",\"className\":\"com.gxlab.module_func_device.ui.activities.HeadphoneConnectActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/device/headphone\",\"className\":\"com.gxlab.module_func_device.ui.activities.HeadphoneActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/device/glasses_connect\",\"className\":\"com.gxlab.module_func_device.ui.activities.GlassesConnectActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/device/glasses\",\"className\":\"com.gxlab.module_func_device.ui.activities.GlassesActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        
        const val THEROUTER_APT_VERSION = "1.3.2"
        /**
         * COUNT is 1 here while addRoute registers six items, so it does not count routes.
         */
        const val COUNT = 1
        const val TAG = "Created by devuser, and KSP Version is $THEROUTER_APT_VERSION."
        @JvmStatic
        fun addRoute() {
            
            // /device/report/wear_record is registered before /device/report; the two are distinct
            // strings, the first starting with the second, and each goes into its own RouteItem.
            addRouteItem(
                RouteItem(
                    "/device/report/wear_record",
                    "com.bribelia.module_func_device.ui.activities.WearRecordActivity",
                    "",
                    ""
                )
            )
            
            addRouteItem(
                RouteItem(
                    "/device/report",
                    "com.bribelia.module_func_device.ui.activities.ReportActivity",
                    "",
                    ""
                )
            )
            
            // Each device has a pair of paths, with the connect page listed first and the main
            // page second, each in its own call: headphone here and glasses below.
            addRouteItem(
                RouteItem(
                    "/device/headphone_connect",
                    "com.bribelia.module_func_device.ui.activities.HeadphoneConnectActivity",
                    "",
                    ""
                )
            )
            
            addRouteItem(
                RouteItem(
                    "/device/headphone",
                    "com.bribelia.module_func_device.ui.activities.HeadphoneActivity",
                    "",
                    ""
                )
            )
            
            addRouteItem(
                RouteItem(
                    "/device/glasses_connect",
                    "com.bribelia.module_func_device.ui.activities.GlassesConnectActivity",
                    "",
                    ""
                )
            )
            
            addRouteItem(
                RouteItem(
                    "/device/glasses",
                    "com.bribelia.module_func_device.ui.activities.GlassesActivity",
                    "",
                    ""
                )
            )
            
        }
    }
}
