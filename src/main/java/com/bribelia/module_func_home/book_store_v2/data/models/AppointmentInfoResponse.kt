/*
 * Gson model for the current appointment's details. Each JSON key maps through @SerializedName to
 * a nullable var that defaults to null, so a key missing from the response leaves its field null.
 */
package com.bribelia.module_func_home.book_store_v2.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AppointmentInfoResponse(
    @SerializedName("store_name") var storeName: String? = null,
    @SerializedName("appointment_time") var appointmentTime: String? = null,
    @SerializedName("store_address") var storeAddress: String? = null,
    @SerializedName("store_id") var storeId: String? = null,
    @SerializedName("store_phone") var storePhone: String? = null,
    @SerializedName("assistant_id") var assistantId: String? = null,
    @SerializedName("assistant_name") var assistantName: String? = null,
    @SerializedName("contact_code") var contactCode: String? = null,
    @SerializedName("work_url") var workUrl: String? = null,
    @SerializedName("latitude") var latitude:String? = null, //纬度
    @SerializedName("longitude") var longitude:String? = null //经度
)
