package com.bribelia.module_business_base.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Where the request's IP is, and the store city there (null where no store is open). */
@Keep
data class BbcCityByIpResponse(
    val country: String?,
    val province: String?,
    val city: String?,
    val longitude: Double?,
    val latitude: Double?,
    @SerializedName("tPmsStoreCity")
    val storeCity: StoreCity?,
    val cityId: Int?,
) {
    @Keep
    data class StoreCity(val id: Int?, val name: String?)
}
