/*
 * Holds entry resources parsed by Gson: an optional image URL plus an optional list of buttons.
 */
package com.bribelia.module_func_discover.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class XinYaEntryResources(
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("buttons")
    val buttons: List<ButtonResource>?,
) {
    /**
     * The bubble is read from the JSON key alert_text and defaults to null when absent.
     */
    @Keep
    data class ButtonResource(
        @SerializedName("text")
        val text: String,
        @SerializedName("goto")
        val goto: String,
        @SerializedName("alert_text")
        val bubble: String? = null,
    )
}
