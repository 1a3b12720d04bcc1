/*
 * Fills the pageId and pageTitle fields of CustomizedPageActivity by asking every parser in
 * TheRouter.parserList for a String value named after each field. A non-null result is cast and
 * assigned, and any failure is caught, so a field keeps its default.
 */
package com.bribelia.module_func_home.customized.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
public object CustomizedPageActivity__TheRouter__Autowired {
  @JvmStatic
  public val TAG: String =
      "Created by kymjs, and KSP Version is 1.3.2."

  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.3.2"

  @JvmStatic
  @Suppress(
    "DEPRECATION",
    "UNCHECKED_CAST"
  )
  public fun autowiredInject(obj: Any) {
    // Any other object is left untouched.
    if (obj is CustomizedPageActivity) {
      // Every parser is tried for both fields, so when several return values the last one in the
      // list wins.
      for (parser in TheRouter.parserList) {
        try {
          (parser.parse<Any>("kotlin.String", obj, AutowiredItem(
              "kotlin.String",
              "pageId",
              0,
              "",
              "com.bribelia.module_func_home.customized.activity.CustomizedPageActivity",
              "pageId",
              false,
              "No desc."
              )))?.let {
            // A non-String value throws here, and the catch below handles it like a parser error.
            obj.pageId = it as String
          }
        } catch (e: Exception) {
          // Errors are printed only in debug mode and are otherwise silent.
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          (parser.parse<Any>("kotlin.String", obj, AutowiredItem(
              "kotlin.String",
              "pageTitle",
              0,
              "",
              "com.bribelia.module_func_home.customized.activity.CustomizedPageActivity",
              "pageTitle",
              false,
              "No desc."
              )))?.let {
            obj.pageTitle = it as String
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
      }
    }
  }
}
