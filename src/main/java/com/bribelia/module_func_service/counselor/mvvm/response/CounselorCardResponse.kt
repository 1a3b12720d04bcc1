/*
 * Models one page of counselor cards parsed with Gson, where each @SerializedName gives the JSON
 * key for its property. The outer class carries the paging fields and a list of Tutor entries, and
 * each Tutor holds its own list of Package entries. @Keep stops code shrinking from removing or
 * renaming these classes and fields, so the reflection-based mapping still matches them.
 */
package com.bribelia.module_func_service.counselor.mvvm.response

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * The defaults for total, page, pageSize and hasMore apply only when the object is built in Kotlin
 * code. Because tutors has no default, the class has no no-arg constructor.
 */
@Keep
@StabilityInferred(parameters = 0)
data class CounselorCardResponse(
    @SerializedName("tutors")
    var tutors: List<Tutor>,
    @SerializedName("total")
    var total: Int = 0,
    @SerializedName("page")
    var page: Int = 0,
    @SerializedName("page_size")
    var pageSize: Int = 20,
    @SerializedName("has_more")
    var hasMore: Boolean = true,
) {
    /**
     * Prices arrive as strings, not numbers. Only offPrice, packagePrice and times may be null, so
     * any code that reads them must handle null.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    data class Tutor(
        @SerializedName("avatar")
        var avatar: String,
        @SerializedName("id")
        var id: String,
        @SerializedName("intro")
        var intro: String,
        @SerializedName("level")
        var level: Int,
        @SerializedName("nickname")
        var nickname: String,
        @SerializedName("package_select")
        var packageSelect: Int,
        @SerializedName("packages")
        var packages: List<Package>,
        @SerializedName("realname")
        var realname: String,
        @SerializedName("service_duration")
        var serviceDuration: Int,
        @SerializedName("service_num")
        var serviceNum: Int,
        @SerializedName("single_price")
        var singlePrice: String,
        @SerializedName("tag")
        var tag: List<String>,
        @SerializedName("years")
        var years: Int,
        @SerializedName("is_new_user")
        var isNewUser: Int,
        @SerializedName("off_price")
        var offPrice: String?,
        @SerializedName("package_price")
        var packagePrice: String?,
        @SerializedName("times")
        var times: Int?,
    ) {
        /**
         * Each entry pairs a string price with an integer times count and a title. All four fields
         * are non-null.
         */
        @Keep
        @StabilityInferred(parameters = 0)
        data class Package(
            @SerializedName("id")
            var id: String,
            @SerializedName("package_price")
            var packagePrice: String,
            @SerializedName("times")
            var times: Int,
            @SerializedName("title")
            var title: String,
        )
    }
}
