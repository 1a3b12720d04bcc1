/*
 * Fills a MsgTransActivity's timMsgData, timMsgTo and timMsgType from the route. For each parser
 * in TheRouter.parserList it parses these names as Strings, in that order, and assigns only
 * non-null results. Each field has its own try block, so an exception for one field stops neither
 * the other fields nor the later parsers. The exception is printed only when TheRouter.isDebug is
 * set.
 */
package com.bribelia.module_func_room.msg_page

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object MsgTransActivity__TheRouter__Autowired {
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.3.2"
    @JvmStatic
    val TAG = "Created by routerdev, and KSP Version is ${THEROUTER_APT_VERSION}."

    @JvmStatic
    fun autowiredInject(target: Any) {
        // A target of another type returns without any assignment.
        val activity: MsgTransActivity? = target as? MsgTransActivity
        if (activity == null) {
            return
        }
        // When several parsers return a value for the same name, the last one in the list wins.
        for (parser in TheRouter.parserList) {
            try {
                val value = parser.parse<String>(
                    "kotlin.String",
                    target,
                    AutowiredItem("kotlin.String", "timMsgData", 0, "", "com.bribelia.module_func_room.msg_page.MsgTransActivity", "timMsgData", false, "No desc.")
                )
                // Example: if parser A yields "x" and parser B yields null, the field stays "x".
                if (value != null) {
                    activity.timMsgData = value
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                val value = parser.parse<String>(
                    "kotlin.String",
                    target,
                    AutowiredItem("kotlin.String", "timMsgTo", 0, "", "com.bribelia.module_func_room.msg_page.MsgTransActivity", "timMsgTo", false, "No desc.")
                )
                if (value != null) {
                    activity.timMsgTo = value
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                val value = parser.parse<String>(
                    "kotlin.String",
                    target,
                    AutowiredItem("kotlin.String", "timMsgType", 0, "", "com.bribelia.module_func_room.msg_page.MsgTransActivity", "timMsgType", false, "No desc.")
                )
                if (value != null) {
                    activity.timMsgType = value
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
        }
    }
}
