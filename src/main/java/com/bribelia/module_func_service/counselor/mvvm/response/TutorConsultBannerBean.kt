/*
 * Gson model for one banner entry, reading the string JSON keys goto, image and path.
 */
package com.bribelia.module_func_service.counselor.mvvm.response

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@Keep
@StabilityInferred(parameters = 0)
data class TutorConsultBannerBean(
  @SerializedName("goto") var gotoX: String,
  @SerializedName("image") var image: String,
  @SerializedName("path") var path: String
)
