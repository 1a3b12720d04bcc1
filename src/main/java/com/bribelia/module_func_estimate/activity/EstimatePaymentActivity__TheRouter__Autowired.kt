package com.bribelia.module_func_estimate.activity

import androidx.annotation.Keep

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

// Router Generated, DO NOT EDIT.
@Keep
object EstimatePaymentActivity__TheRouter__Autowired {
    @JvmStatic
    fun autowiredInject(obj: Any){
        if(obj is EstimatePaymentActivity) {
            val bridge = obj
            for (source in TheRouter.parserList) {
                try {
                    (source.parse("kotlin.String", bridge, AutowiredItem("kotlin.String", "evaluationName", 0, "", "com.bribelia.module_func_estimate.activity.EstimatePaymentActivity", "evaluationName", false, "No desc.")) as String?)?.let { bridge.evaluationName = it }
                } catch (e : Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    (source.parse("kotlin.String", bridge, AutowiredItem("kotlin.String", "orderId", 0, "", "com.bribelia.module_func_estimate.activity.EstimatePaymentActivity", "orderId", false, "No desc.")) as String?)?.let { bridge.orderId = it }
                } catch (e : Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    (source.parse("kotlin.String", bridge, AutowiredItem("kotlin.String", "paperId", 0, "", "com.bribelia.module_func_estimate.activity.EstimatePaymentActivity", "paperId", false, "No desc.")) as String?)?.let { bridge.paperId = it }
                } catch (e : Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    @JvmStatic
    val TAG = "Created by kymjs, and KSP Version is 1.3.2."

    /**
     * TheRouter APT VERSION
     */
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.3.2"
}
