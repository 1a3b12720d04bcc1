/*
 * Holds one tab entry decoded by Gson, with each property bound to its JSON key. The order and
 * both status fields are strings, so any comparison on them is textual.
 */
package com.bribelia.module_func_profile.scale.data.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ScaleTabBean(
    @SerializedName("id")
    var id: Int,
    @SerializedName("order")
    var order: String,
    @SerializedName("show_status")
    var showStatus: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("title")
    var title: String
)
