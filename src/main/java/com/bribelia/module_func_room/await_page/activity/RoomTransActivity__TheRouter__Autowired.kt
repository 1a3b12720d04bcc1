/*
 * Fills RoomTransActivity's five routed fields: exitTuiIm, joinType, groupId, roomId and roomType.
 * For each AutowiredParser in TheRouter.parserList, it tries the fields one at a time, each in its
 * own try block, so a failure on one field stops neither the other fields nor later parsers. A
 * null result keeps the field's current value, such as roomType's NORMAL default. A non-null
 * result overwrites it, so with several parsers the last non-null one wins.
 */
package com.bribelia.module_func_room.await_page.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser
import kotlin.jvm.JvmStatic

@Keep
object RoomTransActivity__TheRouter__Autowired {

  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.3.2"

  @JvmStatic
  val TAG: String = "Created by kymjs, and KSP Version is 1.3.2."

  @JvmStatic
  fun autowiredInject(obj: Any) {
    // Any other receiver is ignored.
    if (obj !is RoomTransActivity) return
    run {
      val autowiredService: MutableList<AutowiredParser> = TheRouter.parserList
      for (autowired: AutowiredParser in autowiredService) {
        try {
          // The type name string tells the parser what to produce. If the parser returns another
          // type, the as-cast throws ClassCastException, and the catch below absorbs it.
          val exitTuiIm: Boolean? = autowired.parse("kotlin.Boolean", obj, AutowiredItem("kotlin.Boolean", "exitTuiIm", 0, "", "com.bribelia.module_func_room.await_page.activity.RoomTransActivity", "exitTuiIm", false, "No desc.")) as Boolean?
          if (exitTuiIm != null) obj.exitTuiIm = exitTuiIm
        } catch(e: Exception) {
          // Exceptions are printed only when TheRouter.isDebug is set. Otherwise they are dropped
          // and the field keeps its value.
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          val joinType: Int? = autowired.parse("kotlin.Int", obj, AutowiredItem("kotlin.Int", "joinType", 0, "", "com.bribelia.module_func_room.await_page.activity.RoomTransActivity", "joinType", false, "No desc.")) as Int?
          if (joinType != null) obj.joinType = joinType
        } catch(e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          val groupId: String? = autowired.parse("kotlin.String", obj, AutowiredItem("kotlin.String", "groupId", 0, "", "com.bribelia.module_func_room.await_page.activity.RoomTransActivity", "groupId", false, "No desc.")) as String?
          if (groupId != null) obj.groupId = groupId
        } catch(e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          val roomId: String? = autowired.parse("kotlin.String", obj, AutowiredItem("kotlin.String", "roomId", 0, "", "com.bribelia.module_func_room.await_page.activity.RoomTransActivity", "roomId", false, "No desc.")) as String?
          if (roomId != null) obj.roomId = roomId
        } catch(e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          val roomType: String? = autowired.parse("kotlin.String", obj, AutowiredItem("kotlin.String", "roomType", 0, "", "com.bribelia.module_func_room.await_page.activity.RoomTransActivity", "roomType", false, "No desc.")) as String?
          if (roomType != null) obj.roomType = roomType
        } catch(e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
      }
    }
  }
}
