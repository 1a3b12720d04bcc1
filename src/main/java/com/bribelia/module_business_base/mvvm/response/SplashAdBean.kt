/*
 * Holds the splash ad configuration that Gson parses from JSON, with one entry under "android" and
 * one under "default". Both nested classes share the end_time, goto, image, second, start_time and
 * version_min fields. Only the Android entry adds name, which is the one field declared nullable.
 */
package com.bribelia.module_business_base.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SplashAdBean(
    @SerializedName("android")
    var android: Android,
    @SerializedName("default")
    var default: Default
) {
    @Keep
    data class Android(
        @SerializedName("end_time")
        var endTime: String,
        @SerializedName("goto")
        var goto: String,
        @SerializedName("image")
        var image: String,
        @SerializedName("second")
        var second: Int,
        @SerializedName("start_time")
        var startTime: String,
        @SerializedName("version_min")
        var versionMin: String,
        @SerializedName("name")
        var name: String?
    )

    @Keep
    data class Default(
        @SerializedName("end_time")
        var endTime: String,
        @SerializedName("goto")
        var goto: String,
        @SerializedName("image")
        var image: String,
        @SerializedName("second")
        var second: Int,
        @SerializedName("start_time")
        var startTime: String,
        @SerializedName("version_min")
        var versionMin: String
    )
}
