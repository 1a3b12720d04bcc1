/*
 * Gson-mapped refund reason option. selected is an Int rather than a Boolean, so callers compare
 * its value.
 */
package com.bribelia.module_func_profile.order.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RefundReasonBean(
    @SerializedName("id")
    var id: Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("selected")
    var selected: Int
)
