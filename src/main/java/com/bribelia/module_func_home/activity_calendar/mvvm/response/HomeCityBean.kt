/*
 * Holds one city record parsed from JSON by Gson, where each key maps to a property through its
 * SerializedName. Every property is a nullable String that defaults to null, so a key missing from
 * the payload leaves that property null.
 */
package com.bribelia.module_func_home.activity_calendar.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops R8 or ProGuard from removing or renaming this class and its members, which Gson's
 * reflection needs.
 */
@Keep
data class HomeCityBean(
    @SerializedName("area_code")
    val areaCode: String? = null,
    @SerializedName("city_code")
    val cityCode: String? = null,
    @SerializedName("create_at")
    val createAt: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("lat")
    val lat: String? = null,
    @SerializedName("letter")
    val letter: String? = null,
    @SerializedName("level")
    val level: String? = null,
    @SerializedName("lng")
    val lng: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("parent_code")
    val parentCode: String? = null,
    @SerializedName("parent_id")
    val parentId: String? = null,
    @SerializedName("pinyin")
    val pinyin: String? = null,
    @SerializedName("short_name")
    val shortName: String? = null,
    @SerializedName("update_at")
    val updateAt: String? = null
)
