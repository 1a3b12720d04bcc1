/*
 * Fills the callingParams and roomId values of a RoomFinishActivity by asking every parser in
 * TheRouter.parserList to resolve them. Parsers are tried in list order, and each non-null result
 * is passed to the activity's setter, so a later parser's value replaces an earlier one. A failing
 * parse is skipped and logged only in debug mode.
 */
package com.bribelia.module_func_room.finish_page

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.bribelia.module_business_base.entity.RoomCallingParams
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
@StabilityInferred(parameters = 1)
object RoomFinishActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG: String = "Created by routerdev, and KSP Version is 1.3.2."
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.3.2"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any other object is ignored, so a call with the wrong type does nothing.
        if (obj !is RoomFinishActivity) return
        TheRouter.parserList.forEach { parser ->
          try {
            // A parser returning another type makes this cast throw, which the catch below
            // absorbs.
            val result = parser.parse(
                "com.bribelia.module_business_base.entity.RoomCallingParams",
                obj,
                AutowiredItem(
                    "com.bribelia.module_business_base.entity.RoomCallingParams",
                    "callingParams",
                    0,
                    "",
                    "com.bribelia.module_func_room.finish_page.RoomFinishActivity",
                    "callingParams",
                    false,
                    "No desc."
                )
            ) as RoomCallingParams?
            if (result != null) {
              obj.setCallingParams(result)
            }
          } catch (e: Exception) {
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }
          // A separate try block means a failure on callingParams does not stop roomId.
          try {
            val result = parser.parse(
                "kotlin.String",
                obj,
                AutowiredItem(
                    "kotlin.String",
                    "roomId",
                    0,
                    "",
                    "com.bribelia.module_func_room.finish_page.RoomFinishActivity",
                    "roomId",
                    false,
                    "No desc."
                )
            ) as String?
            if (result != null) {
              // A null result leaves the current roomId unchanged.
              obj.setRoomId(result)
            }
          } catch (e: Exception) {
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }
        }
    }
}
