/*
 * Gson model of the profile About Us data, with each JSON key mapped to a mutable, nullable
 * property.
 */
package com.bribelia.module_func_profile.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A key absent from the JSON leaves the matching property null.
 */
@Keep
data class ProfileAboutUsBean(
    @SerializedName("name") var name: String?,
    @SerializedName("title") var title: String?,
    @SerializedName("description") var description: String?,
    @SerializedName("version") var version: String?,
    @SerializedName("author") var author: String?,
    @SerializedName("logo") var logo: String?,
    @SerializedName("icp") var icp: String?
)
