/*
 * Holds six agreement fields as mutable strings, each mapped by Gson to a snake_case JSON key
 * through @SerializedName.
 */
package com.bribelia.module_business_base.eventbus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AgreementInput(
    @SerializedName("emergency_mobile")
    var emergencyMobile: String,
    @SerializedName("emergency_name")
    var emergencyName: String,
    @SerializedName("parent_card_number")
    var parentCardNumber: String,
    @SerializedName("parent_name")
    var parentName: String,
    @SerializedName("user_card_number")
    var userCardNumber: String,
    @SerializedName("user_name")
    var userName: String
)
