/*
 * Carries a nullable CouponInfo list and a message; message has no default, so every construction
 * must pass it.
 */
package com.bribelia.module_func_live.live_page.mvvm.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class WrapperCouponResponse(var data:List<CouponInfo>?=null,
                                 var message:String?):Serializable
