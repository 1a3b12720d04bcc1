/*
 * Gson model holding the single string JSON field user_consult_id.
 */
package com.bribelia.module_func_service.counselor.mvvm.response

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * The JSON key comes from SerializedName, so renaming the Kotlin property does not change parsing.
 */
@Keep
@StabilityInferred(parameters = 0)
data class TutorConsultIdBean(
  @SerializedName("user_consult_id") var userConsultId: String
)
