/*
 * Request body for booking a store appointment, which Gson writes under the @SerializedName keys.
 */
package com.bribelia.module_func_home.book_store_v2.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AppointmentStoreRequest(
    @SerializedName("appointment_time") var appointmentTime: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("store_id") var storeId: String? = null
)
