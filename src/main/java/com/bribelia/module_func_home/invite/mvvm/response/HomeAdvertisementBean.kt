/*
 * Holds one home advertisement that Gson fills from JSON, mapping each snake_case key to a mutable
 * property.
 */
package com.bribelia.module_func_home.invite.mvvm.response

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Keep preserves the field names that Gson reads by reflection; the elements of info are untyped
 * and need casting.
 */
@Keep
@StabilityInferred(parameters = 0)
data class HomeAdvertisementBean(
    @SerializedName("content_url")
    var contentUrl: String,
    @SerializedName("info")
    var info: List<Any>,
    @SerializedName("redirect_url")
    var redirectUrl: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("type")
    var type: String
)
