/*
 * Fills ProfileHomeWorkActivity.classId from router parameters. Each parser in
 * TheRouter.parserList is asked for a "classId" String, and every non-null result overwrites the
 * field, so the last parser that returns one wins.
 */
package com.bribelia.module_func_profile.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object ProfileHomeWorkActivity__TheRouter__Autowired {
  @JvmStatic val TAG: String = "Created by kymjs, and KSP Version is 1.3.2."

  @JvmStatic val THEROUTER_APT_VERSION: String = "1.3.2"

  @JvmStatic
  fun autowiredInject(obj: Any) {
    if (obj is ProfileHomeWorkActivity) {
      for (parser in TheRouter.parserList) {
        try {
          var autowiredResult:Any?
          autowiredResult = parser.parse("kotlin.String",obj,AutowiredItem("kotlin.String","classId",0,"","com.bribelia.module_func_profile.activity.ProfileHomeWorkActivity","classId",false,"No desc."))
          if (autowiredResult != null) {
            obj.classId = autowiredResult as String
          }
        } catch (e: Exception) {
          // A failing parser is skipped so the later parsers still run; the stack trace prints
          // only when TheRouter.isDebug is set.
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
      }
    }
  }
}
