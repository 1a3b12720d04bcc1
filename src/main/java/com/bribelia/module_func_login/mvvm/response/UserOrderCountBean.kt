/*
 * Gson-parsed holder for a user's order count under "order_count".
 */
package com.bribelia.module_func_login.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * orderCount is a non-null Int; Gson allocates without a constructor, so a missing key leaves 0.
 */
@Keep
data class UserOrderCountBean(
    @SerializedName("order_count")
    var orderCount: Int
)
