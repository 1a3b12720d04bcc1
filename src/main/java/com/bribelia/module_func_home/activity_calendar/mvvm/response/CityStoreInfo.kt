/*
 * Holds one store record read by Gson, mapping snake_case JSON keys to camelCase properties
 * through @SerializedName. Every field, including coordinates, ids, status flags and timestamps,
 * is a nullable String, so numeric use needs explicit parsing.
 */
package com.bribelia.module_func_home.activity_calendar.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CityStoreInfo(
    @SerializedName("address") val address: String?,
    @SerializedName("business_hours") val businessHours: String?,
    @SerializedName("company_id") val companyId: String?,
    @SerializedName("contact_name") val contactName: String?,
    @SerializedName("contact_phone") val contactPhone: String?,
    @SerializedName("create_at") val createAt: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("district_id") val districtId: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("is_deleted") val isDeleted: String?,
    @SerializedName("latitude") val latitude: String?,
    @SerializedName("longitude") val longitude: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("organization_id") val organizationId: String?,
    @SerializedName("province_id") val provinceId: String?,
    @SerializedName("region_id") val regionId: String?,
    @SerializedName("sort") val sort: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("update_at") val updateAt: String?
)
