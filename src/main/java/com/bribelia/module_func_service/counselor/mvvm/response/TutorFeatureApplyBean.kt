/*
 * Gson model for one record, mapping the JSON keys date, id and tutor_name to strings.
 */
package com.bribelia.module_func_service.counselor.mvvm.response

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Kotlin property names differ from the JSON keys, so SerializedName must stay on each field.
 */
@Keep
@StabilityInferred(parameters = 0)
data class TutorFeatureApplyBean(
  @SerializedName("date") var date: String,
  @SerializedName("id") var id: String,
  @SerializedName("tutor_name") var tutorName: String
)
