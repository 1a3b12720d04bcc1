/*
 * Carries the doctor id, template id and day as a Gson-mapped bean that is Serializable, so it can
 * be passed whole where Java serialization is needed.
 */
package com.bribelia.module_func_home.free_clinical.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class FreeDoctorBodyBean(
    @SerializedName("doctor_id")
    var doctorId: String?,

    @SerializedName("template_id")
    var templateId: String?,

    @SerializedName("day")
    var day: String?
) : Serializable
