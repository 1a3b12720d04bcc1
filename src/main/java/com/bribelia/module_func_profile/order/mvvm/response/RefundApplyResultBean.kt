/*
 * Holds the refund id that Gson reads from a refund-apply response.
 */
package com.bribelia.module_func_profile.order.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RefundApplyResultBean(
    @SerializedName("refundId")
    var refundId: String
)
