/*
 * Holds one mall banner as parsed by Gson; every field is a non-null var in Kotlin, yet Gson can
 * still leave a missing field null.
 */
package com.bribelia.module_func_mall.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MallScreenBannerRepose(
    @SerializedName("goto") var goto: String,
    @SerializedName("id")  var id: Int,
    @SerializedName("images")var images: String,
    @SerializedName("isAdvertisement")var isAdvertisement: Boolean,
    @SerializedName("path") var path: String,
)
