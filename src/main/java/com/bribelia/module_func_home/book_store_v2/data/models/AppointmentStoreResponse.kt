/*
 * Holds one store appointment as Gson maps it from JSON: store details, booked time, assigned
 * assistant and coordinates, all as nullable strings.
 */
package com.bribelia.module_func_home.book_store_v2.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The field: target puts each SerializedName on the backing field Gson reads, and because every
 * parameter has a default, absent keys stay null; latitude and longitude arrive as strings.
 */
@Keep
data class AppointmentStoreResponse(
    @field:SerializedName("store_name") var storeName: String? = null,
    @field:SerializedName("appointment_time") var appointmentTime: String? = null,
    @field:SerializedName("store_address") var storeAddress: String? = null,
    @field:SerializedName("store_id") var storeId: String? = null,
    @field:SerializedName("store_phone") var storePhone: String? = null,
    @field:SerializedName("assistant_id") var assistantId: String? = null,
    @field:SerializedName("assistant_name") var assistantName: String? = null,
    @field:SerializedName("contact_code") var contactCode: String? = null,
    @field:SerializedName("work_url") var workUrl: String? = null,
    @field:SerializedName("latitude") var latitude: String? = null,
    @field:SerializedName("longitude") var longitude: String? = null,
)
