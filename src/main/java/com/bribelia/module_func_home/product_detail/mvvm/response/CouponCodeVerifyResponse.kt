/*
 * Holds a parsed coupon-code verification result: the discount and final amount, whether the code
 * is usable and why, and coupon entries shaped by the nested CouponItem.
 */
package com.bribelia.module_func_home.product_detail.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; Gson builds the
 * object through it, so keys missing from the JSON stay at 0, 0f or null.
 */
@Keep
data class CouponCodeVerifyResponse(
    @SerializedName("couponCodeNo") val couponCodeNo: String? = null,
    @SerializedName("discountAmount") val discountAmount: Int = 0,
    @SerializedName("finalAmount") val finalAmount: Float = 0f,
    @SerializedName("couponEndTimestamp") val couponEndTimestamp: Long? = null,
    @SerializedName("list") val list: List<CouponItem>? = null,
    @SerializedName("bestCoupon") val bestCoupon: List<CouponItem>? = null,
    @SerializedName("isUsable") val isUsable: Boolean? = null,
    @SerializedName("reason") val reason: String? = null,
) {
    /**
     * Entries of both list and bestCoupon use this shape; either list stays null when its key is
     * missing.
     */
    @Keep
    data class CouponItem(
        @SerializedName("couponCodeId") val couponCodeId: Long = 0L,
        @SerializedName("couponCodeNo") val couponCodeNo: String? = null,
        @SerializedName("couponId") val couponId: Long = 0L,
        @SerializedName("couponName") val couponName: String? = null,
        @SerializedName("discountType") val discountType: Int? = null,
        @SerializedName("discountValue") val discountValue: Double? = null,
        @SerializedName("thresholdAmount") val thresholdAmount: Double? = null,
        @SerializedName("discountAmount") val discountAmount: Int? = null,
        @SerializedName("expireAt") val expireAt: String? = null,
        @SerializedName("couponEndTimestamp") val couponEndTimestamp: Long? = null,
    )
}
