/*
 * Gson model whose only field, id, may be missing or null.
 */
package com.bribelia.module_func_talk.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ConversationBaseGenReportResponse(
    @SerializedName("id") val id:String?,
)
