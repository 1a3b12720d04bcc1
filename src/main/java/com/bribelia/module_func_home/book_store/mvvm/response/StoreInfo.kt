/*
 * Holds one store record read by Gson from a JSON object, with each @SerializedName key in
 * snake_case mapped to a camelCase property. Every field is a nullable String, including ids,
 * coordinates, flags and timestamps, so numbers arrive as text and absent keys leave null.
 */
package com.bribelia.module_func_home.book_store.mvvm.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class StoreInfo(
    @SerializedName("address")
    var address: String?,
    @SerializedName("business_hours")
    var businessHours: String?,
    @SerializedName("city_id")
    var cityId: String?,
    @SerializedName("company_id")
    var companyId: String?,
    @SerializedName("contact_name")
    var contactName: String?,
    @SerializedName("contact_phone")
    var contactPhone: String?,
    @SerializedName("create_at")
    var createAt: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("id")
    var id: String?,
    @SerializedName("is_deleted")
    var isDeleted: String?,
    @SerializedName("latitude")
    var latitude: String?,
    @SerializedName("longitude")
    var longitude: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("sort")
    var sort: String?,
    @SerializedName("status")
    var status: String?,
    @SerializedName("update_at")
    var updateAt: String?
)
