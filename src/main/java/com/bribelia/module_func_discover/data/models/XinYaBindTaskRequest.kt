/*
 * Request body pairing a template id with a user id, written as snake_case JSON keys; both ids are
 * non-null.
 */
package com.bribelia.module_func_discover.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class XinYaBindTaskRequest(
    @SerializedName("template_id") val templateId: Int,
    @SerializedName("user_id") val userId: Int
)
