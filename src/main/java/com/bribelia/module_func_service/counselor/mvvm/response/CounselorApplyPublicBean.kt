/*
 * Gson maps the JSON keys order_id, package_title and pay_at onto these three string properties.
 */
package com.bribelia.module_func_service.counselor.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CounselorApplyPublicBean(
    @SerializedName("order_id")
    var orderId: String,
    @SerializedName("package_title")
    var packageTitle: String,
    @SerializedName("pay_at")
    var payAt: String
)
