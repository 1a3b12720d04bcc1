/*
 * Models a store list response split into two nullable lists, nearby and all, each holding
 * StoreItem entries that Gson fills from snake_case keys.
 */
package com.bribelia.module_func_home.book_store_v2.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StoreListResponse(
    @SerializedName("nearby") var nearby: List<StoreItem>? = null,
    @SerializedName("all") var all: List<StoreItem>? = null
) {
    /**
     * storeId is an Int here but a String in AppointmentStoreResponse, so ids must be converted
     * between them; distance is numeric while distanceText carries it separately as text.
     */
    @Keep
    data class StoreItem(
        @SerializedName("store_id") var storeId: Int? = null,
        @SerializedName("store_name") var storeName: String? = null,
        @SerializedName("merchant_name") var merchantName: String? = null,
        @SerializedName("address") var address: String? = null,
        @SerializedName("business_hours") var businessHours: String? = null,
        @SerializedName("cover_image") var coverImage: String? = null,
        @SerializedName("distance") var distance: Int? = null,
        @SerializedName("distance_text") var distanceText: String? = null,
    )
}
