/*
 * Gson-mapped notice label record with an icon, title, position, type and status; every field is
 * nullable, so absent JSON keys leave nulls.
 */
package com.bribelia.module_business_base.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AppLabelNoticeInfo (
    @SerializedName("icon")
    var icon: String?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("position")
    var position: String?,
    @SerializedName("status")
    var status: Int?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("type")
    var type: Int?
)
