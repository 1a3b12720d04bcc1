/*
 * Gson response model whose nullable id is read from JSON key id.
 */
package com.bribelia.module_func_talk.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ActivityPopupAddResponse (
    @SerializedName("id")
    val id: Int?
)
