/*
 * Fills ProfileQuestionnaireActivity.classId from the "classId" route argument by asking each
 * parser registered in TheRouter.parserList to read it as a String.
 */
package com.bribelia.module_func_profile.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
object ProfileQuestionnaireActivity__TheRouter__Autowired {
  @JvmStatic
  val TAG: String = "Created by sample_dev, and KSP Version is 1.3.2."

  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.3.2"

  @JvmStatic
  fun autowiredInject(targetParam: Any) {
    // Any target that is not a ProfileQuestionnaireActivity is left untouched.
    if (targetParam is ProfileQuestionnaireActivity) {
      val target: ProfileQuestionnaireActivity = targetParam
      // All parsers are tried in list order, so a later parser's non-null result overwrites an
      // earlier one.
      for (parser in TheRouter.parserList) {
        try {
          val value1: String? = parser.parse<String>(
            "kotlin.String",
            target,
            AutowiredItem(
              type = "kotlin.String",
              key = "classId",
              id = 0,
              args = "",
              className = "com.bribelia.module_func_profile.activity.ProfileQuestionnaireActivity",
              fieldName = "classId",
              required = false,
              description = "No desc."
            )
          )
          // A null result leaves the field as it was, so it keeps its previous value or stays
          // null.
          if (value1 != null) target.classId = value1
        } catch (e: Exception) {
          // Parser failures are swallowed, and the stack trace is only printed in debug mode.
          if (TheRouter.isDebug) e.printStackTrace()
        }
      }
    }
  }
}
