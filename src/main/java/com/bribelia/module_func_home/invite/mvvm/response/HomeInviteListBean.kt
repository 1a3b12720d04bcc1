/*
 * Models one page of invite goods parsed by Gson: the paging fields sit on the outer class, and
 * each element of the data array becomes a Data item. Comparing currentPage with lastPage tells a
 * caller whether more pages remain.
 */
package com.bribelia.module_func_home.invite.mvvm.response

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@Keep
@StabilityInferred(parameters = 0)
data class HomeInviteListBean(
    @SerializedName("current_page")
    var currentPage: Int,
    @SerializedName("data")
    var dataList: List<Data>,
    @SerializedName("last_page")
    var lastPage: Int,
    @SerializedName("per_page")
    var perPage: Int,
    @SerializedName("total")
    var total: Int
) {
    /**
     * Each item keeps prices and ids as strings exactly as sent, so any numeric use needs parsing
     * first.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    data class Data(
        @SerializedName("cover")
        var cover: String,
        @SerializedName("goods_id")
        var goodsId: String,
        @SerializedName("id")
        var id: String,
        @SerializedName("intro")
        var intro: String,
        @SerializedName("percentage_price")
        var percentagePrice: String,
        @SerializedName("price")
        var price: String,
        @SerializedName("share_cover")
        var shareCover: String,
        @SerializedName("title")
        var title: String
    )
}
