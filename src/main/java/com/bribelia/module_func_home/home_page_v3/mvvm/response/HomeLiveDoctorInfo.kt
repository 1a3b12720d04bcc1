/*
 * Models a JSON block saying whether a live doctor applies and how to style its entry, each
 * nullable property filled by Gson from its named key.
 */
package com.bribelia.module_func_home.home_page_v3.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomeLiveDoctorInfo(
    @SerializedName("is_live_doctor") var isLiveDoctor: Int?,
    @SerializedName("style") var style: Style?
) {
    @Keep
    data class Style(
        @SerializedName("badge") var badge: String?,
        @SerializedName("goto") var goto: String?,
        @SerializedName("icon") var icon: String?,
        @SerializedName("path") var path: String?,
        @SerializedName("subtitle") var subtitle: String?,
        @SerializedName("title") var title: String?,
        @SerializedName("type") var type: String?
    )
}
