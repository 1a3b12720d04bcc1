/*
 * Copies the routed type parameter into HomeUserEvaluateListActivity.type by asking every parser
 * in TheRouter.parserList in turn. A later non-null result overwrites an earlier one, and a null
 * result leaves the field unchanged.
 */
package com.bribelia.module_func_home.evaluate.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object HomeUserEvaluateListActivity__TheRouter__Autowired {
  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.3.2"
  @JvmStatic
  val TAG: String = "Created by kymjs, and KSP Version is 1.3.2."
  @JvmStatic
  fun autowiredInject(obj: Any) {
    // Any object other than this activity is ignored.
    if (obj !is HomeUserEvaluateListActivity) return
    for (parser in TheRouter.parserList) {
      try {
        val result = parser.parse("kotlin.String", obj, AutowiredItem(
          "kotlin.String",
          "type",
          0,
          "",
          "com.bribelia.module_func_home.evaluate.activity.HomeUserEvaluateListActivity",
          "type",
          false,
          "No desc."
        )) as String?
        if (result != null) obj.type = result
      } catch (e:Exception) {
        // Parse failures are ignored and type keeps its old value; stack traces are printed only
        // in debug mode.
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
    }
  }
}
