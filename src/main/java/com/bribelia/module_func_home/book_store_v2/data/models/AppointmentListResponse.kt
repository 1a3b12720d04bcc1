/*
 * Gson model for one page of booking records. Each record nests its merchant and the merchant's
 * store, and every level is nullable, so reading a store name takes a safe call at each step. For
 * example, currentPage 2 with lastPage 3 means one more page is left, and 3 with 3 means none.
 */
package com.bribelia.module_func_home.book_store_v2.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 预约记录分页：当前页的记录与页码，currentPage < lastPage 时还有下一页。
 */
@Keep
data class AppointmentListResponse(
    @SerializedName("data") var data: List<AppointmentRecord>? = null,
    @SerializedName("current_page") var currentPage: Int? = null,
    @SerializedName("last_page") var lastPage: Int? = null,
) {
    /**
     * A record's status comes as both a numeric code and a display text.
     */
    @Keep
    data class AppointmentRecord(
        @SerializedName("id") var id: Long? = null,
        @SerializedName("appointment_time") var appointmentTime: String? = null,
        @SerializedName("status") var status: Int? = null,
        @SerializedName("status_text") var statusText: String? = null,
        @SerializedName("merchant") var merchant: MerchantInfo? = null,
    ) {
        @Keep
        data class MerchantInfo(
            @SerializedName("id") var id: Int? = null,
            @SerializedName("name") var name: String? = null,
            @SerializedName("cover_image") var coverImage: String? = null,
            @SerializedName("store") var store: StoreInfo? = null,
        ) {
            @Keep
            data class StoreInfo(
                @SerializedName("id") var id: Int? = null,
                @SerializedName("name") var name: String? = null,
                @SerializedName("address") var address: String? = null,
                @SerializedName("phone") var phone: String? = null,
                @SerializedName("business_hours") var businessHours: String? = null,
            )
        }
    }
}
