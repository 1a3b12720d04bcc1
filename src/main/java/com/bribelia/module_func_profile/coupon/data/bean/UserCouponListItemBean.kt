/*
 * Describes one coupon entry whose Kotlin fields map to JSON keys through Gson's SerializedName.
 * Amounts such as discountValue and thresholdAmount are held as strings, and only couponCodeNo and
 * couponText are declared nullable.
 */
package com.bribelia.module_func_profile.coupon.data.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class and its fields, so
 * reflection-based JSON mapping can still find them.
 */
@Keep
data class UserCouponListItemBean(

    @SerializedName("couponId")
    var couponId: Int = 0,

    @SerializedName("couponCodeNo")
    var couponCodeNo: String? = "",

    @SerializedName("couponName")
    var couponName: String = "",

    @SerializedName("couponText")
    var couponText: String?,

    @SerializedName("discountType")
    var discountType: Int = 0,

    @SerializedName("discountValue")
    var discountValue: String = "0",

    @SerializedName("thresholdAmount")
    var thresholdAmount: String = "0",

    @SerializedName("expireDesc")
    var expireDesc: String = "",

    @SerializedName("isAll")
    var isAll: Boolean = false,

    @SerializedName("applicableDesc")
    var applicableDesc: String = "",

    @SerializedName("codeStatus")
    val codeStatus: Int,
)
