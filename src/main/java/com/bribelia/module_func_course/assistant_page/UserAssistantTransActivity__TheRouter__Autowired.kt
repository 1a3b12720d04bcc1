/*
 * Copies routed arguments into the showType and workUrl fields of UserAssistantTransActivity,
 * which calls this through TheRouter.inject in onCreate. A target of any other type is left
 * untouched.
 */
package com.bribelia.module_func_course.assistant_page

import androidx.annotation.Keep

/**
* Auto generated: Don't modify this file
*/
@Keep
object UserAssistantTransActivity__TheRouter__Autowired {
  @JvmStatic
  val TAG: String = "Created by kymjs, and KSP Version is 1.3.2."
  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.3.2"

  @JvmStatic
  fun autowiredInject(target: Any) {
    if (target !is com.bribelia.module_func_course.assistant_page.UserAssistantTransActivity) return

    // Every registered parser is tried in order for both fields. A null result keeps the current
    // value, so a later parser's non-null result overrides an earlier one, and a field that no
    // parser fills keeps its prior value.
    for (parser in com.therouter.TheRouter.parserList) {
      try {
        target.showType =
            parser.parse<kotlin.String?>("kotlin.String"
            , target, com.therouter.router.AutowiredItem("kotlin.String"
            , "showType"
            , 0, ""
            , "com.bribelia.module_func_course.assistant_page.UserAssistantTransActivity"
            , "showType"
            , false
            , "No desc."
            )) ?: target.showType
      } catch (e: Exception) {
        // Failures are caught per field and per parser, so one bad value does not stop the rest.
        // Stack traces are printed only in debug mode.
        if (com.therouter.TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
      try {
        target.workUrl =
            parser.parse<kotlin.String?>("kotlin.String"
            , target, com.therouter.router.AutowiredItem("kotlin.String"
            , "workUrl"
            , 0, ""
            , "com.bribelia.module_func_course.assistant_page.UserAssistantTransActivity"
            , "workUrl"
            , false
            , "No desc."
            )) ?: target.workUrl
      } catch (e: Exception) {
        if (com.therouter.TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
    }

  }
}
