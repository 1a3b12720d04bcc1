/*
 * Carries an answer of any JSON shape, kept as a raw JsonElement, under the "answer" key.
 */
package com.bribelia.module_func_discover.data.models

import androidx.annotation.Keep
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

@Keep
data class XinYaAnswerContentBody(
    @SerializedName("answer") val answer: JsonElement
)
