/*
 * Holds one page of the followed-list response as Gson parses it: paging counters plus the list of
 * entries.
 */
package com.bribelia.module_func_profile.collect.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MyFollowResponse(
    @SerializedName("current_page")
    var currentPage: Int,
    @SerializedName("data")
    var `data`: List<Data>,
    @SerializedName("last_page")
    var lastPage: Int,
    @SerializedName("per_page")
    var perPage: Int,
    @SerializedName("total")
    var total: Int
) {
    /**
     * One entry in the list, where isFollow comes from is_follow.
     */
    @Keep
    data class Data(
        @SerializedName("avatar")
        var avatar: String,
        @SerializedName("hobbys")
        var hobbys: List<String>,
        @SerializedName("id")
        var id: String,
        @SerializedName("is_follow")
        var isFollow: Boolean,
        @SerializedName("realname")
        var realname: String,
        @SerializedName("tag_path")
        var tagPath: String
    )
}
