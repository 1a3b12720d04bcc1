/*
 * Fills AdhdDetailActivity's userProgramId and itemName from route parameters by asking every
 * parser in TheRouter.parserList to parse each field. Parsers are tried in list order, so a later
 * non-null result overwrites an earlier one. A null result leaves the field as it was.
 */
package com.eltetec.module_func_adhd.ui.aty

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
public object AdhdDetailActivity__TheRouter__Autowired {
  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.3.2"

  @JvmStatic
  public val TAG: String = "Created by kymjs, and KSP Version is ${THEROUTER_APT_VERSION}."

  @JvmStatic
  public fun autowiredInject(target: Any) {
    // Targets of any other type are left alone.
    if (target !is AdhdDetailActivity) return
    TheRouter.parserList.forEach {
      val parser = it as AutowiredParser
      // Each field has its own try block, so a failing parse skips only that field. The error is
      // printed only when TheRouter.isDebug is on.
      try {
        (parser.parse("kotlin.Int", target, AutowiredItem("kotlin.Int", "userProgramId", 0, "", "com.eltetec.module_func_adhd.ui.aty.AdhdDetailActivity", "userProgramId", false, "No desc.")) as kotlin.Int?)?.let {
          target.userProgramId = it
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
      try {
        (parser.parse("kotlin.String", target, AutowiredItem("kotlin.String", "itemName", 0, "", "com.eltetec.module_func_adhd.ui.aty.AdhdDetailActivity", "itemName", false, "No desc.")) as kotlin.String?)?.let {
          target.itemName = it
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
    }
  }
}
