/*
 * Copies route parameters into an EstimateIntroActivity's paperId and paperName fields. Every
 * registered TheRouter parser is asked for both fields in turn, and each non-null result
 * overwrites the field, so a later parser's value wins.
 */
package com.bribelia.module_func_estimate.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object EstimateIntroActivity__TheRouter__Autowired {
  /** KSP version 1.3.2 */
  @JvmStatic
  val THEROUTER_APT_VERSION = "1.3.2"
  @JvmStatic
  val TAG = "Created by devuser, and KSP Version is $THEROUTER_APT_VERSION."


  @JvmStatic
  fun autowiredInject(obj: Any) {
    // Any other object is ignored without error.
    if (obj !is EstimateIntroActivity) return
    val activity = obj
    TheRouter.parserList.forEach { parser ->
      try {val value = parser.parse<String>("kotlin.String", activity, AutowiredItem("kotlin.String", "paperId", 0, "", "com.bribelia.module_func_estimate.activity.EstimateIntroActivity", "paperId", false, "No desc.")
)
       value?.let { activity.paperId = it }
      } catch (he: Exception) {
        // Failures are swallowed so that one bad field or parser does not stop the rest, and stack
        // traces print only in debug.
        if (TheRouter.isDebug) he.printStackTrace()
      }
      try {val value = parser.parse<String>("kotlin.String", activity, AutowiredItem("kotlin.String", "paperName", 0, "", "com.bribelia.module_func_estimate.activity.EstimateIntroActivity", "paperName", false, "No desc.")
)
       value?.let { activity.paperName = it }
      } catch (he: Exception) {
        if (TheRouter.isDebug) he.printStackTrace()
      }
    }
  }
}
