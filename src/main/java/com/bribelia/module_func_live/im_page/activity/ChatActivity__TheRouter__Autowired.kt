/*
 * Copies route parameters into the topInsert, groupId and targetSession fields of a ChatActivity
 * and ignores any other object. Every parser in TheRouter.parserList is asked for each field in
 * turn, so a later parser that returns non-null overwrites an earlier value. A null result leaves
 * the field unchanged, keeping its declared default. Failures are caught per field and printed
 * only in debug mode.
 */
package com.bribelia.module_func_live.im_page.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
object ChatActivity__TheRouter__Autowired {
  @JvmStatic
  val TAG: String = "Created by routegen, and KSP Version is 1.3.2."
  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.3.2"

  @JvmStatic
  fun autowiredInject(obj: Any) {
    if (obj is ChatActivity) {
      val target = obj
      // Reassigned for each parser in the loop; they hold only the latest parser's result.
      var topInsertValue: Boolean? = null
      var groupIdValue: String? = null
      var targetSessionValue: String? = null

      for (parser in TheRouter.parserList) {
        try {
          // A result that is not a Boolean fails the cast and lands in the catch below, leaving
          // topInsert unchanged.
          topInsertValue = parser.parse(
            "kotlin.Boolean",
            target,
            AutowiredItem(
              "kotlin.Boolean",
            "topInsert",
            0,
            "",
            "com.bribelia.module_func_live.im_page.activity.ChatActivity",
            "topInsert",
            false,
            "No desc."
          )
          ) as Boolean?
          topInsertValue?.let {
            target.topInsert = it
          }
        } catch(e: Exception) {
          // Swallowed outside debug, so a bad parameter silently keeps the previous value.
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }

        try {
          // Same lookup keyed "groupId"; an unparsed value keeps groupId null, which makes
          // openConsultOrRoom fetch one.
          groupIdValue = parser.parse(
            "kotlin.String",
            target,
            AutowiredItem(
              "kotlin.String",
            "groupId",
            0,
            "",
            "com.bribelia.module_func_live.im_page.activity.ChatActivity",
            "groupId",
            false,
            "No desc."
          )
          ) as String?
          groupIdValue?.let {
            target.groupId = it
          }
        } catch(e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }

        try {
          targetSessionValue = parser.parse(
            "kotlin.String",
            target,
            AutowiredItem(
              "kotlin.String",
            "targetSession",
            0,
            "",
            "com.bribelia.module_func_live.im_page.activity.ChatActivity",
            "targetSession",
            false,
            "No desc."
          )
          ) as String?
          targetSessionValue?.let {
            target.targetSession = it
          }
        } catch(e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }

      }
    }
  }
}
