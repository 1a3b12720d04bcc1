/*
 * Request body pairing an enrollment id with a step value, serialized as enrollment_id and
 * step_value.
 */
package com.bribelia.module_func_discover.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class XinYaGenerateTaskAndAdvanceRequest(
    @SerializedName("enrollment_id") val enrollmentId: Int,
    @SerializedName("step_value") val stepValue: XinYaStepValue,
)
