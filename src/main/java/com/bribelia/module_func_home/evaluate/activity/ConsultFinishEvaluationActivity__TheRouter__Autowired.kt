/*
 * Fills the four String route parameters of ConsultFinishEvaluationActivity (applyId, fromPage,
 * pageType and roomId) from the parsers registered with TheRouter. Every parser in
 * TheRouter.parserList is asked for every field in turn, so when two parsers both return a value,
 * the later parser's result overwrites the earlier one. A null result leaves the field's current
 * value in place.
 */
package com.bribelia.module_func_home.evaluate.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object ConsultFinishEvaluationActivity__TheRouter__Autowired {
  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.3.2"
  @JvmStatic
  val TAG: String = "Created by kymjs, and KSP Version is 1.3.2."
  @JvmStatic
  fun autowiredInject(obj: Any) {
    // Returns without touching anything when the object is not this activity, since the fields
    // assigned below exist only on it.
    if (obj !is ConsultFinishEvaluationActivity) return
    for (parser in TheRouter.parserList) {
      // Each field has its own try block, so a parse that throws for one field does not stop the
      // remaining fields or parsers.
      try {
        // The item gives the same name, applyId, for both the route key and the target field, and
        // the result is cast to a nullable String.
        val result = parser.parse("kotlin.String", obj, AutowiredItem(
          "kotlin.String",
          "applyId",
          0,
          "",
          "com.bribelia.module_func_home.evaluate.activity.ConsultFinishEvaluationActivity",
          "applyId",
          false,
          "No desc."
        )) as String?
        if (result != null) obj.applyId = result
      } catch (e:Exception) {
        // The exception is swallowed, so a failed parse silently keeps the field's earlier value;
        // the stack trace is printed only in debug mode.
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
      try {
        val result = parser.parse("kotlin.String", obj, AutowiredItem(
          "kotlin.String",
          "fromPage",
          0,
          "",
          "com.bribelia.module_func_home.evaluate.activity.ConsultFinishEvaluationActivity",
          "fromPage",
          false,
          "No desc."
        )) as String?
        if (result != null) obj.fromPage = result
      } catch (e:Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
      try {
        val result = parser.parse("kotlin.String", obj, AutowiredItem(
          "kotlin.String",
          "pageType",
          0,
          "",
          "com.bribelia.module_func_home.evaluate.activity.ConsultFinishEvaluationActivity",
          "pageType",
          false,
          "No desc."
        )) as String?
        if (result != null) obj.pageType = result
      } catch (e:Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
      try {
        val result = parser.parse("kotlin.String", obj, AutowiredItem(
          "kotlin.String",
          "roomId",
          0,
          "",
          "com.bribelia.module_func_home.evaluate.activity.ConsultFinishEvaluationActivity",
          "roomId",
          false,
          "No desc."
        )) as String?
        if (result != null) obj.roomId = result
      } catch (e:Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
    }
  }
}
