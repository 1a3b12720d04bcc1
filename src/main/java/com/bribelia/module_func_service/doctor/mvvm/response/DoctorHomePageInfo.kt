/*
 * Pairs a doctor's profile with date entries; without @SerializedName the JSON keys must be
 * literally doctor and date.
 */
package com.bribelia.module_func_service.doctor.mvvm.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DoctorHomePageInfo(
   var doctor: DoctorDetailInfo? = null,
   var date:List<DoctorDetailDateInfo>? = null,
) :Serializable
