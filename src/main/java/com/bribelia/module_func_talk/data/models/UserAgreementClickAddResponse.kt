/*
 * Gson-mapped response with an optional integer id, kept from shrinking by @Keep.
 */
package com.bribelia.module_func_talk.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserAgreementClickAddResponse(
    @SerializedName("id") val id: Int? = null
)
