package com.bribelia.module_business_base.mvvm.response

import androidx.annotation.Keep

/** A city of the store city list (store/city-list). */
@Keep
data class BbcCityInfo(
    val cityId: String?,
    val cityName: String?,
    val province: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
)
