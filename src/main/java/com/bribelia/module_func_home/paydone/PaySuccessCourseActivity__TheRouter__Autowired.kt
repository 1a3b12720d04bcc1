/*
 * Copies route parameters into a PaySuccessCourseActivity. For each parser in
 * TheRouter.parserList, it asks for a kotlin.String under the keys goodsId and orderId and assigns
 * any non-null result to the matching property. A later parser's non-null value overwrites an
 * earlier one's, and objects of any other type are left untouched.
 */
package com.bribelia.module_func_home.paydone

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
public object PaySuccessCourseActivity__TheRouter__Autowired {
  @JvmStatic
  public val TAG: String = "Created by jdoe, and KSP Version is 1.3.2."

  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.3.2"

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    if (obj is com.bribelia.module_func_home.paydone.PaySuccessCourseActivity) {
      obj.apply {
        TheRouter.parserList.forEach {
          // Each key is read in its own try, so a parser failure on goodsId still lets orderId be
          // read. Exceptions are printed only when TheRouter.isDebug is set.
          try {
            val typeR1: Any? = it.parse("kotlin.String", obj, AutowiredItem("kotlin.String", "goodsId", 0, "", "com.bribelia.module_func_home.paydone.PaySuccessCourseActivity", "goodsId", false, "No desc."))
            if (typeR1 != null) {
              obj.goodsId = (typeR1 as kotlin.String?)
            }
          } catch (e: Exception) {
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }
          try {
            val typeR1: Any? = it.parse("kotlin.String", obj, AutowiredItem("kotlin.String", "orderId", 0, "", "com.bribelia.module_func_home.paydone.PaySuccessCourseActivity", "orderId", false, "No desc."))
            if (typeR1 != null) {
              obj.orderId = (typeR1 as kotlin.String?)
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
}
