/*
 * Gson model holding the single count read from the use_count key.
 */
package com.bribelia.module_func_profile.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProfileCouponCountBean(
    @SerializedName("use_count") var useCount: Int,
)
