/*
 * Fills the roomId property of a LiveDoctorInfoActivity from TheRouter's registered parsers.
 * autowiredInject hands each parser a description of the field (type kotlin.String, key "roomId",
 * owning class) and stores whatever string that parser returns.
 */
package com.bribelia.module_func_service.doctor_live.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import kotlin.jvm.JvmStatic

@Keep
object LiveDoctorInfoActivity__TheRouter__Autowired {
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.3.2"

    @JvmStatic
    val TAG: String = "Created by routerdev, and KSP Version is 1.3.2."

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any object that is not a LiveDoctorInfoActivity is ignored, so the call does nothing.
        if (obj is LiveDoctorInfoActivity) {
            for (parser in TheRouter.parserList) {
                try {
                    // A null result hits continue and roomId keeps its value. The loop never
                    // breaks, so each later non-null result overwrites, and the last one wins.
                    obj.roomId = parser.parse<Any?>(
                        "kotlin.String",
                        obj,
                        AutowiredItem(
                            "kotlin.String",
                            "roomId",
                            0,
                            "",
                            "com.bribelia.module_func_service.doctor_live.activity.LiveDoctorInfoActivity",
                            "roomId",
                            false,
                            "No desc."
                        )
                    ) as String? ?: continue
                } catch (e: Exception) {
                    // A throwing parser is skipped. Its stack trace is printed only in debug mode.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
