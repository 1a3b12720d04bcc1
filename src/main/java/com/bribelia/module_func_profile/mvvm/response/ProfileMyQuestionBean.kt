/*
 * Holds one page of question records that Gson parses from JSON: paging counters surround a list
 * of Data entries, each with a title, a user name and a creation time.
 */
package com.bribelia.module_func_profile.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProfileMyQuestionBean(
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
     * The nested class is a separate class for shrinking rules, so it needs its own Keep.
     */
    @Keep
    data class Data(
        @SerializedName("create_at")
        var createAt: String,
        @SerializedName("id")
        var id: String,
        @SerializedName("poll_title")
        var pollTitle: String,
        @SerializedName("user_name")
        var userName: String
    )
}
