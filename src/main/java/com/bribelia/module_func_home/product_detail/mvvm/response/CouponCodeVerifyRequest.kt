/*
 * Gson-mapped holder for a product id, an order amount, an optional coupon code number and a
 * scene. @Keep and the explicit serialized names keep the JSON keys stable under shrinking.
 */
package com.bribelia.module_func_home.product_detail.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CouponCodeVerifyRequest(
    @SerializedName("productId")
    val productId: Int,
    @SerializedName("orderAmount")
    val orderAmount: Int,
    @SerializedName("couponCodeNo")
    val couponCodeNo: String? = null,
    @SerializedName("scene")
    val scene: Int,
)
