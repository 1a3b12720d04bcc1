/*
 * Copies a RoomCallingParams value from the launch data into a RoomCallingActivity's callingParams
 * field. autowiredInject asks each AutowiredParser in TheRouter.parserList in turn. Each non-null
 * result overwrites the field, so the last parser that returns a value wins, and a null result
 * leaves the current value in place.
 */
package com.bribelia.module_func_room.await_page.activity

import androidx.annotation.Keep
import com.bribelia.module_business_base.entity.RoomCallingParams
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser
import kotlin.jvm.JvmStatic

@Keep
object RoomCallingActivity__TheRouter__Autowired {

  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.3.2"

  @JvmStatic
  val TAG: String = "Created by kymjs, and KSP Version is 1.3.2."

  @JvmStatic
  fun autowiredInject(obj: Any) {
    // Any other receiver type is ignored without error.
    if (obj !is RoomCallingActivity) return
    run {
      val autowiredService: MutableList<AutowiredParser> = TheRouter.parserList
      for (autowired: AutowiredParser in autowiredService) {
        try {
          val callingParams: RoomCallingParams? = autowired.parse("com.bribelia.module_business_base.entity.RoomCallingParams", obj, AutowiredItem("com.bribelia.module_business_base.entity.RoomCallingParams", "callingParams", 0, "", "com.bribelia.module_func_room.await_page.activity.RoomCallingActivity", "callingParams", false, "No desc.")) as RoomCallingParams?
          if (callingParams != null) obj.callingParams = callingParams
        } catch(e: Exception) {
          // A parser failure is printed only in debug mode, and the loop then goes on to the next
          // parser.
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
      }
    }
  }
}
