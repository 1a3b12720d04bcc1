/*
 * Models a paged JSON list response for Gson: page counters and a total, a nullable list of
 * entries and nullable sharing details, with @Keep stopping shrinking from renaming fields Gson
 * reads by reflection.
 */
package com.bribelia.module_func_home.young_child.mvvm.response

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Gson maps by the SerializedName keys, so JSON "data" fills tutorList; a missing key leaves an
 * Int at 0 and a list or object null.
 */
@Keep
@StabilityInferred(parameters = 0)
data class TeenagerListResponse(
    @SerializedName("current_page")
    var currentPage: Int,
    @SerializedName("data")
    var tutorList: List<Data>?,
    @SerializedName("last_page")
    var lastPage: Int,
    @SerializedName("per_page")
    var perPage: Int,
    @SerializedName("share")
    var share: Share?,
    @SerializedName("total")
    var total: Int
) {
    /**
     * One list entry, where every field may be null and must be checked before use.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    data class Data(
        @SerializedName("avatar")
        var avatar: String?,
        @SerializedName("cultivate_exp")
        var cultivateExp: List<String>?,
        @SerializedName("hobbys")
        var hobbys: List<String>?,
        @SerializedName("id")
        var id: Int?,
        @SerializedName("realname")
        var realname: String?,
        @SerializedName("tag_path")
        var tagPath: String?
    )

    /**
     * Sharing details, with separate paths and images for a web page and a mini program.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    data class Share(
        @SerializedName("h5_path")
        var h5Path: String?,
        @SerializedName("image")
        var image: String?,
        @SerializedName("mini_image")
        var miniImage: String?,
        @SerializedName("mini_path")
        var miniPath: String?,
        @SerializedName("subtitle")
        var subtitle: String?,
        @SerializedName("title")
        var title: String?
    )
}
