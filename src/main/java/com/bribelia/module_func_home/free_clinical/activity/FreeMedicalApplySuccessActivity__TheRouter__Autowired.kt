/*
 * Fills FreeMedicalApplySuccessActivity's orderSuccessInfo from routing parameters.
 * autowiredInject returns at once for any other object, then asks each parser in
 * TheRouter.parserList for an OrderFreeSuccessInfo under the key orderSuccessInfo.
 */
package com.bribelia.module_func_home.free_clinical.activity

import androidx.annotation.Keep
import com.bribelia.module_func_home.free_clinical.mvvm.response.OrderFreeSuccessInfo
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object FreeMedicalApplySuccessActivity__TheRouter__Autowired {
  @JvmStatic
  val TAG: String = "Created by kymjs, and KSP Version is 1.3.2."

  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.3.2"

  @JvmStatic
  fun autowiredInject(obj: Any): Unit {
    val obj_ = obj as? FreeMedicalApplySuccessActivity ?: return
    // Parsers run in list order. A null result skips the assignment, so the last parser that
    // returns a value sets the field.
    TheRouter.parserList.forEach { parse -> 
      try{
        obj_.orderSuccessInfo = parse.parse("com.bribelia.module_func_home.free_clinical.mvvm.response.OrderFreeSuccessInfo", obj_, AutowiredItem("com.bribelia.module_func_home.free_clinical.mvvm.response.OrderFreeSuccessInfo","orderSuccessInfo",0,"","com.bribelia.module_func_home.free_clinical.activity.FreeMedicalApplySuccessActivity","orderSuccessInfo",false,"No desc.")) as OrderFreeSuccessInfo? ?: return@forEach
      } catch(e: Exception){
        if (TheRouter.isDebug) {
          e.printStackTrace()
            }
          }
    }
  }
}
