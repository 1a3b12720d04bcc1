/*
 * Holds the Gson-parsed doctor detail page: a banner string, a list of doctors and share settings.
 * Every field is nullable, so a missing JSON key leaves null instead of failing the parse. @Keep
 * keeps the classes through shrinking so reflection can still find them.
 */
package com.bribelia.module_func_home.free_clinical.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FreeDoctorDetailPageResponse(
    @SerializedName("banner") val banner: String?,
    @SerializedName("doctor") val doctor: List<Doctor>?,
    @SerializedName("share") val share: Share?
) {
    @Keep
    data class Doctor(
        @SerializedName("avatar") val avatar: String?,
        @SerializedName("id") val id: String?,
        @SerializedName("realname") val realName: String?,
        @SerializedName("synopsis") val synopsis: String?,
        @SerializedName("tag") val tag: List<String>?,
        @SerializedName("years") val years: String?
    )

    /**
     * Pairs a web page path with a mini program path and image, alongside the shared title and
     * subtitle.
     */
    @Keep
    data class Share(
        @SerializedName("h5_path") val h5Path: String?,
        @SerializedName("image") val image: String?,
        @SerializedName("mini_image") val miniImage: String?,
        @SerializedName("mini_path") val miniPath: String?,
        @SerializedName("subtitle") val subtitle: String?,
        @SerializedName("title") val title: String?
    )
}
