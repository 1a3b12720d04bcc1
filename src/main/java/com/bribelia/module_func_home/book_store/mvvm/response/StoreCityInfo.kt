package com.bribelia.module_func_home.book_store.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 门店城市信息
 *
 */
@Keep
data class StoreCityInfo(
	@SerializedName(value = "city_id")var cityId: String?,
	@SerializedName(value = "city_name")var cityName: String?,
	@SerializedName(value = "code")var code: String?,
	@SerializedName(value = "latitude")var latitude: String?,
	@SerializedName(value = "longitude")var longitude: String?,
);
