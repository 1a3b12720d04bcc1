/*
 * Gson maps one country entry's JSON keys to Kotlin names, e.g. "phone_code" to areaCode.
 */
package com.bribelia.module_func_login.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable, so a key missing from the JSON yields null.
 */
@Keep
data class CountryCodeResponse(
    @SerializedName("id")
    var countryId: String?,

    @SerializedName("phone_code")
    var areaCode: String?,

    @SerializedName("name")
    var countryName: String?,

    @SerializedName("code")
    var countryLetterCode: String?
) : Serializable
