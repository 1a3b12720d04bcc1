/*
 * Holds the store detail payload as Gson-mapped data classes. The outer response carries flat
 * store fields plus a nested store record, one assistant, lists of tutors and doctors, and
 * activities grouped by city, and each nested class maps one JSON object inside it. Every property
 * is a nullable var that defaults to null, so Kotlin emits a no-argument constructor and any key
 * missing from the JSON stays null. @Keep stops the shrinker from renaming or removing these
 * classes, because Gson maps fields by reflection using the @SerializedName keys.
 */
package com.bribelia.module_func_home.book_store_v2.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 门店详情响应数据模型
 */
@Keep
data class StoreDetailResponse(
    @SerializedName("store_id")
    var storeId: Int? = null,

    @SerializedName("store_name")
    var storeName: String? = null,

    @SerializedName("store")
    var store: StoreInfo? = null,

    @SerializedName("merchant_name")
    var merchantName: String? = null,

    @SerializedName("address")
    var address: String? = null,

    @SerializedName("business_hours")
    var businessHours: String? = null,

    @SerializedName("contact_phone")
    var contactPhone: String? = null,

    @SerializedName("cover_image")
    var coverImage: String? = null,

    @SerializedName("detail_images")
    var detailImages: List<String>? = null,

    @SerializedName("distance")
    var distance: Int? = null,

    @SerializedName("distance_text")
    var distanceText: String? = null,

    // 助教信息
    @SerializedName("assistant")
    var assistant: AssistantInfo? = null,

    // 家教列表
    @SerializedName("tutors")
    var tutors: List<TutorInfo>? = null,

    @SerializedName("doctors")
    var doctors: List<DoctorInfo>? = null,

    // 活动列表
    @SerializedName("activities")
    var activities: List<ActivityCityGroup>? = null,
) {
    /**
     * Nested store record. Its id, name and address overlap the top-level store_id, store_name and
     * address, and nothing here keeps the two copies in step. A store without coordinates yields
     * null latitude and longitude rather than 0.0.
     */
    @Keep
    data class StoreInfo(
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("address")
        var address: String? = null,
        @SerializedName("region_id")
        var regionId: Int? = null,
        @SerializedName("region_name")
        var regionName: String? = null,
        @SerializedName("latitude")
        var latitude: Double? = null,
        @SerializedName("longitude")
        var longitude: Double? = null,
    )

    /**
     * One purchasable package in a tutor's packages list. package_price is read as a String, so
     * callers must parse it before doing arithmetic. is_new and is_low_price are Int flags rather
     * than Booleans, so code tests them against a number instead of using them as conditions
     * directly.
     */
    @Keep
    data class TutorPackage(
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("package_price")
        var packagePrice: String? = null,
        @SerializedName("package_type_id")
        var packageTypeId: Int? = null,
        @SerializedName("times")
        var times: Int? = null,
        @SerializedName("is_new")
        var isNew: Int? = null,
        @SerializedName("is_low_price")
        var isLowPrice: Int? = null,
        @SerializedName("purchase_limit")
        var purchaseLimit: Int? = null,
    )

    /**
     * Tutor entry in the tutors list. Its price comes in two shapes: single_price as a Double and
     * package_price as a String, so formatting code has to handle each one. appellation and tag
     * may be null or empty lists.
     */
    @Keep
    data class TutorInfo(
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("nickname")
        var nickname: String? = null,
        @SerializedName("realname")
        var realname: String? = null,
        @SerializedName("avatar")
        var avatar: String? = null,
        @SerializedName("intro")
        var intro: String? = null,
        @SerializedName("years")
        var years: Int? = null,
        @SerializedName("appellation")
        var appellation: List<String>? = null,
        @SerializedName("tag")
        var tag: List<String>? = null,
        @SerializedName("earliest_available_time")
        var earliestAvailableTime: String? = null,
        @SerializedName("service_duration")
        var serviceDuration: Int? = null,
        @SerializedName("service_num")
        var serviceNum: Int? = null,
        @SerializedName("times")
        var times: Int? = null,
        @SerializedName("single_price")
        var singlePrice: Double? = null,
        @SerializedName("package_price")
        var packagePrice: String? = null,
        @SerializedName("packages")
        var packages: List<TutorPackage>? = null,
    )

    /**
     * Doctor entry in the doctors list. online_status is an Int code whose values are not defined
     * here, so any mapping to a display state lives in the caller.
     */
    @Keep
    data class DoctorInfo(
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("realname")
        var realname: String? = null,
        @SerializedName("avatar")
        var avatar: String? = null,
        @SerializedName("level_name")
        var levelName: String? = null,
        @SerializedName("intro")
        var intro: String? = null,
        @SerializedName("years")
        var years: Int? = null,
        @SerializedName("price")
        var price: Double? = null,
        @SerializedName("apply_time")
        var applyTime: String? = null,
        @SerializedName("online_status")
        var onlineStatus: Int? = null,
    )

    /**
     * The assistant is a single object, not a list, so the response carries at most one assistant
     * per store.
     */
    @Keep
    data class AssistantInfo(
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("contact_code")
        var contactCode: String? = null,
        @SerializedName("work_url")
        var workUrl: String? = null,
    )

    /**
     * One activity. Unlike the classes above, its JSON keys are camelCase, so each SerializedName
     * string must match that spelling exactly or the field stays null. The time fields are Long
     * values with no unit fixed here. isFull and hasBooking are Booleans, while allowUnregistered
     * and isLimit are Int flags.
     */
    @Keep
    data class ActivityListItem(
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("subtitle")
        var subtitle: String? = null,
        @SerializedName("imgThumbnail")
        var imgThumbnail: String? = null,
        @SerializedName("imgDetail")
        var imgDetail: String? = null,
        @SerializedName("imgShare")
        var imgShare: String? = null,
        @SerializedName("startAt")
        var startAt: Long? = null,
        @SerializedName("endAt")
        var endAt: Long? = null,
        @SerializedName("activityEndAt")
        var activityEndAt: Long? = null,
        @SerializedName("onlineAt")
        var onlineAt: Long? = null,
        @SerializedName("bookingCount")
        var bookingCount: Int? = null,
        @SerializedName("limitNum")
        var limitNum: Int? = null,
        @SerializedName("lastNum")
        var lastNum: Int? = null,
        @SerializedName("isFull")
        var isFull: Boolean? = null,
        @SerializedName("hasBooking")
        var hasBooking: Boolean? = null,
        @SerializedName("allowUnregistered")
        var allowUnregistered: Int? = null,
        @SerializedName("isLimit")
        var isLimit: Int? = null,
        @SerializedName("pollId")
        var pollId: Int? = null,
        @SerializedName("type")
        var type: Int? = null,
        @SerializedName("platformType")
        var platformType: Int? = null,
        @SerializedName("platformList")
        var platformList: List<Int>? = null,
        @SerializedName("storeIds")
        var storeIds: List<Int>? = null,
        @SerializedName("status")
        var status: Int? = null,
        @SerializedName("jumpInfo")
        var jumpInfo: String? = null,
    )

    /**
     * Groups activities by city. The response's activities field is a list of these groups, so
     * listing every activity means flattening each group's data and skipping groups whose list is
     * null.
     */
    @Keep
    data class ActivityCityGroup(
        @SerializedName("cityId")
        var cityId: Int? = null,
        @SerializedName("cityName")
        var cityName: String? = null,
        @SerializedName("data")
        var data: List<ActivityListItem>? = null,
    )
}
