/*
 * Maps one page of the user-comment response with Gson. It holds the paging counters (current,
 * last, per-page, total) plus the comments in data, each a Data row shown by the evaluate
 * adapters.
 */
package com.bribelia.module_func_home.evaluate.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomeUserCommentBean(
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
    @Keep
    data class Data(
        @SerializedName("commentAt")
        var commentAt: String,
        @SerializedName("content")
        var content: String,
        @SerializedName("id")
        var id: Int,
        @SerializedName("image")
        var image: String,
        @SerializedName("tag")
        var tag: List<String>,
        @SerializedName("type")
        var type: Int,
        @SerializedName("userAvatar")
        var userAvatar: String,
        @SerializedName("userName")
        var userName: String,
        @SerializedName("video")
        var video: String,
        @SerializedName("playing")
        var playing: Boolean,
    ) 
}
