/*
 * Gson-read appointment result holding its id and time plus a contact code, work URL and avatar;
 * every field is nullable, and avatar is matched by its own property name.
 */
package com.bribelia.module_func_home.free_clinical.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OrderFreeSuccessInfo(
    @SerializedName("appointment_id")
    val appointmentId: String?,
    @SerializedName("appointment_time")
    val appointmentTime: String?,
    @SerializedName("contact_code")
    val contactCode: String?,
    @SerializedName("work_url")
    val workUrl: String?,
    val avatar: String?
)
