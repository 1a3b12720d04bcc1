/*
 * Models one page of a paginated JSON list for Gson. Each @SerializedName maps a snake_case key to
 * a camelCase property, and every element of the data array becomes a nested Data record.
 */
package com.bribelia.module_func_home.invite.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomeRetailListBean(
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
     * The nested class is also kept, because Gson builds each list element reflectively.
     */
    @Keep
    data class Data(
        @SerializedName("id")
        var id: String,
        @SerializedName("user_avatar")
        var userAvatar: String,
        @SerializedName("user_name")
        var userName: String,
        @SerializedName("pay_time")
        var payTime: String,
        @SerializedName("goods_name")
        var goodsName: String,
        @SerializedName("percentage_price")
        var percentagePrice: String,
        @SerializedName("status")
        var status: Int
    )
}
