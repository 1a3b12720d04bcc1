/*
 * Request body carrying only the new appointment time, under the appointment_time key.
 */
package com.bribelia.module_func_home.book_store_v2.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RescheduleAppointmentRequest(
    @SerializedName("appointment_time") var appointmentTime: String? = null
)
