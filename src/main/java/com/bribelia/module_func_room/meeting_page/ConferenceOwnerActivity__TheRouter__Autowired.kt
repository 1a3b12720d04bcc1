/*
 * Copies route parameters into a ConferenceOwnerActivity. autowiredInject asks every parser in
 * TheRouter.parserList for String values named conferenceId and roomType, and writes each non-null
 * result onto the activity. A later parser in the list overwrites a value that an earlier one set.
 * A failed parse for one field is caught, so the other field and the remaining parsers still run.
 */
package com.bribelia.module_func_room.meeting_page

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object ConferenceOwnerActivity__TheRouter__Autowired {
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.3.2"
    @JvmStatic
    val TAG = "Created by routerdev, and KSP Version is ${THEROUTER_APT_VERSION}."

    @JvmStatic
    fun autowiredInject(target: Any) {
        // A target of any other type is ignored without changes.
        val activity: ConferenceOwnerActivity? = target as? ConferenceOwnerActivity
        if (activity == null) {
            return
        }
        for (parser in TheRouter.parserList) {
            try {
                val value = parser.parse<String>(
                    "kotlin.String",
                    target,
                    AutowiredItem("kotlin.String", "conferenceId", 0, "", "com.bribelia.module_func_room.meeting_page.ConferenceOwnerActivity", "conferenceId", false, "No desc.")
                )
                // A null result keeps the current value, so a parser that lacks the key does not
                // clear what an earlier parser set.
                if (value != null) {
                    activity.conferenceId = value
                }
            } catch (e: Exception) {
                // Outside debug mode the exception is dropped silently.
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                val value = parser.parse<String>(
                    "kotlin.String",
                    target,
                    AutowiredItem("kotlin.String", "roomType", 0, "", "com.bribelia.module_func_room.meeting_page.ConferenceOwnerActivity", "roomType", false, "No desc.")
                )
                if (value != null) {
                    activity.roomType = value
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
        }
    }
}
