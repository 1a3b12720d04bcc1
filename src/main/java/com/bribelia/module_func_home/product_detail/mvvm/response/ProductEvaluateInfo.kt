/*
 * Gson maps a paged product-review response into these classes: the outer class carries paging
 * counters, tag strings and two nested lists, with review entries as Data and title/param pairs as
 * All.
 */
package com.bribelia.module_func_home.product_detail.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProductEvaluateInfo(
    @SerializedName("all") var all: List<All>?,
    @SerializedName("current_page") var currentPage: Int,
    @SerializedName("data") var evaluateData: List<Data>?,
    @SerializedName("last_page") var lastPage: Int,
    @SerializedName("per_page") var perPage: Int,
    @SerializedName("tags") var tags: List<String>?,
    @SerializedName("total") var total: Int
) {

    @Keep
    data class Data(
        @SerializedName("avatar") var avatar: String?,
        @SerializedName("content") var content: String?,
        @SerializedName("create_time") var createTime: String?,
        @SerializedName("images") var images: List<String>?,
        @SerializedName("nickname") var nickname: String?,
        @SerializedName("score") var score: Int?
    )

    @Keep
    data class All(
        @SerializedName("param") var requestParam: String?,
        @SerializedName("title") var title: String?
    )
}
