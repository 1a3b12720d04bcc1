/*
 * Holds JSON fields for a goto target, an action, a product id, tip text and a coupon code number.
 */
package com.bribelia.module_func_profile.coupon.data.bean

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin generates a no-arg constructor, so keys missing
 * from the JSON stay as empty strings or 0L.
 */
@Keep
@StabilityInferred(parameters = 0)
data class CouponUseInfoBean(
    @SerializedName("goto")
    var goto: String = "",
    @SerializedName("action")
    var action: String = "",
    @SerializedName("productId")
    var productId: Long = 0L,
    @SerializedName("tip")
    var tip: String = "",
    @SerializedName("couponCodeNo")
    var couponCodeNo: String = ""
)
