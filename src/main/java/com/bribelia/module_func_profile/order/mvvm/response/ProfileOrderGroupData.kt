/*
 * Maps the JSON of a grouped order list response for Gson: the "orders" array becomes a list of
 * nested Order records, each carrying its groupId and groupTitle.
 */
package com.bribelia.module_func_profile.order.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProfileOrderGroupData(
    @SerializedName("orders")
    var orders: List<Order>
) {
    /**
     * Properties read the snake_case keys named in their annotations; isGoods and orderStatus are
     * parsed as numbers while dates, days, times and the fee stay as text.
     */
    @Keep
    data class Order(
        @SerializedName("create_at")
        var createAt: String,
        @SerializedName("dates")
        var dates: String,
        @SerializedName("days")
        var days: String,
        @SerializedName("group_id")
        var groupId: String,
        @SerializedName("group_title")
        var groupTitle: String,
        @SerializedName("id")
        var id: String,
        @SerializedName("is_goods")
        var isGoods: Int,
        @SerializedName("order_id")
        var orderId: String,
        @SerializedName("order_status")
        var orderStatus: Int,
        @SerializedName("pay_time")
        var payTime: String,
        @SerializedName("total_fee")
        var totalFee: String,
        @SerializedName("type")
        var type: String,
        @SerializedName("type_text")
        var typeText: String
    )
}
