/*
 * Fills three fields of ServiceMatchTutorListActivity, consultTypeId, orderId and tutorIds. It
 * asks each parser in TheRouter.parserList for a value, by field name and type description. Each
 * field has its own try block, so one failing parse does not stop the others. A field is written
 * only when a parser returns non-null.
 */
package com.bribelia.module_func_service.match_tutor.activity

import androidx.annotation.Keep

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

/** Injects the @Autowired fields of ServiceMatchTutorListActivity. **/
@Keep
public object ServiceMatchTutorListActivity__TheRouter__Autowired {
  @JvmStatic
  val TAG: String = "Created by devuser, and KSP Version is 1.3.2."

  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.3.2"

  @JvmStatic public fun autowiredInject(obj: Any) {
      // Objects of any other type pass through untouched.
      if (obj is com.bribelia.module_func_service.match_tutor.activity.ServiceMatchTutorListActivity) {
            val currentObject: com.bribelia.module_func_service.match_tutor.activity.ServiceMatchTutorListActivity = obj
            // Parsers are tried in list order, and a later parser's non-null result overwrites an
            // earlier one's for the same field.
            TheRouter.parserList.forEach {
                try {
                    val consultTypeId = it.parse<kotlin.String>("kotlin.String", currentObject, AutowiredItem("kotlin.String", "consultTypeId", 0, "", "com.bribelia.module_func_service.match_tutor.activity.ServiceMatchTutorListActivity", "consultTypeId", false, "No desc."))
                    // A null result leaves the field at its current value, such as the activity's
                    // own default.
                    if (consultTypeId != null) {
                        currentObject.consultTypeId = consultTypeId
                    }
                } catch (ignore: Exception) {
                    // Exceptions are swallowed, and their stack traces are printed only when
                    // TheRouter's debug flag is on.
                    if (TheRouter.isDebug) {
                        ignore.printStackTrace()
                    }
                }
                try {
                    val orderId = it.parse<kotlin.String>("kotlin.String", currentObject, AutowiredItem("kotlin.String", "orderId", 0, "", "com.bribelia.module_func_service.match_tutor.activity.ServiceMatchTutorListActivity", "orderId", false, "No desc."))
                    if (orderId != null) {
                        currentObject.orderId = orderId
                    }
                } catch (ignore: Exception) {
                    if (TheRouter.isDebug) {
                        ignore.printStackTrace()
                    }
                }
                try {
                    // The generic type string is what parsers match against, and the parsed result
                    // is requested as MutableList<Int>.
                    val tutorIds = it.parse<MutableList<Int>>("kotlin.collections.List<kotlin.Int>", currentObject, AutowiredItem("kotlin.collections.List<kotlin.Int>", "tutorIds", 0, "", "com.bribelia.module_func_service.match_tutor.activity.ServiceMatchTutorListActivity", "tutorIds", false, "No desc."))
                    if (tutorIds != null) {
                        currentObject.tutorIds = tutorIds
                    }
                } catch (ignore: Exception) {
                    if (TheRouter.isDebug) {
                        ignore.printStackTrace()
                    }
                }
            }
      }
  }
}
