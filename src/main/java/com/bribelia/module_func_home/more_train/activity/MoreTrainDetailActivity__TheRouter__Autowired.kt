/*
 * For a MoreTrainDetailActivity, autowiredInject asks each parser in TheRouter.parserList to read
 * autoShowCashDesk, trainId and couponCode, and assigns each non-null result to the activity. Each
 * field has its own try block, so one failure leaves the others intact, and exceptions are printed
 * only when TheRouter.isDebug is set. Because every parser is tried, a later parser's non-null
 * value overwrites an earlier one.
 */
package com.bribelia.module_func_home.more_train.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import kotlin.jvm.JvmStatic

@Keep
public object MoreTrainDetailActivity__TheRouter__Autowired {

  @JvmStatic
  public fun autowiredInject(obj: Any): Unit {
    // Objects of any other type are ignored without error.
    if (obj is MoreTrainDetailActivity) {
      for (parser in TheRouter.parserList) {
        try{
          val autoShowCashDesk = parser.parse<Boolean>("kotlin.Boolean", obj ,AutowiredItem("kotlin.Boolean","autoShowCashDesk",0,"","com.bribelia.module_func_home.more_train.activity.MoreTrainDetailActivity","autoShowCashDesk",false,"No desc."))
          if (autoShowCashDesk != null) {
            obj.autoShowCashDesk = autoShowCashDesk
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try{
          val trainId = parser.parse<Int>("kotlin.Int", obj ,AutowiredItem("kotlin.Int","trainId",0,"","com.bribelia.module_func_home.more_train.activity.MoreTrainDetailActivity","trainId",false,"No desc."))
          if (trainId != null) {
            obj.trainId = trainId
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try{
          val couponCode = parser.parse<String>("kotlin.String", obj ,AutowiredItem("kotlin.String","couponCode",0,"","com.bribelia.module_func_home.more_train.activity.MoreTrainDetailActivity","couponCode",false,"No desc."))
          if (couponCode != null) {
            obj.couponCode = couponCode
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
      }
    }
  }

  @JvmStatic
  public val TAG: String = "Created by kymjs, and KSP Version is 1.3.2."

  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.3.2"
}
