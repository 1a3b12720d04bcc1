/*
 * Holds one saved user address as Gson parses it from JSON, each property bound to the snake_case
 * key in its annotation; every field, ids included, is a non-null String.
 */
package com.bribelia.module_func_payment.order.mvvm.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keeps R8/ProGuard from renaming or stripping the members that Gson fills by reflection.
 */
@Keep
data class UserAddressBean(
        @SerializedName("address")
        var address: String,
        @SerializedName("city_id")
        var cityId: String,
        @SerializedName("district")
        var district: String,
        @SerializedName("id")
        var id: String,
        @SerializedName("name")
        var name: String,
        @SerializedName("phone")
        var phone: String,
        @SerializedName("province_id")
        var provinceId: String,
        @SerializedName("town_id")
        var townId: String,
        @SerializedName("user_id")
        var userId: String
)
