/*
 * Response envelope pairing an integer code and a message with a list of CouponGoodsBean entries
 * read from the data key.
 */
package com.bribelia.module_func_profile.coupon.data.bean

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@Keep
@StabilityInferred(parameters = 0)
data class UserCouponDataBean(
    @SerializedName("code")
    var code: Int,
    @SerializedName("data")
    var data: List<CouponGoodsBean>,
    @SerializedName("message")
    var message: String
)
