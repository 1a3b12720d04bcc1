/*
 * Gson request body carrying an optional businessType integer, kept from shrinking by @Keep.
 */
package com.bribelia.module_func_talk.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserAgreementClickAddRequest(
    @SerializedName("businessType") val businessType: Int? = null
)
