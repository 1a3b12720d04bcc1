/*
 * Holds one estimate record that Gson parses from JSON, with each snake_case key mapped onto a
 * Kotlin property.
 */
package com.bribelia.module_func_profile.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming these fields, so Gson's reflection still finds them.
 */
@Keep
data class ProfileMyEstimateBean(
    @SerializedName("id")
    var id: String,
    @SerializedName("paper_name")
    var paperName: String,
    @SerializedName("res_pages")
    var resPages: Int,
    @SerializedName("submit_time")
    var submitTime: String,
    @SerializedName("type")
    var type: Int,
    @SerializedName("paper_id")
    var paperId: String
)
