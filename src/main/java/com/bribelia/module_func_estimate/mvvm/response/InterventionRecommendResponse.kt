/*
 * Gson model for intervention recommendations; the list and each item in it may be null, and a
 * field stays null when the JSON leaves it out.
 */
package com.bribelia.module_func_estimate.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 根据测评结果推荐的干预方案
 */
@Keep
data class InterventionRecommendResponse(
    @SerializedName("list")
    val list: List<Item?>? = null,
) {
    @Keep
    data class Item(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("image_url")
        val imageUrl: String? = null,
        @SerializedName("goto")
        val goto: String? = null,
    )
}
