/*
 * Maps the JSON of an order list response for Gson: the "orders" array becomes a list of nested
 * Order objects.
 */
package com.bribelia.module_func_profile.order.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProfileOrderEntityData(
    @SerializedName("orders")
    var orders: List<Order>
) {
    /**
     * Each property reads the snake_case key in its annotation; prices and fees stay text, and
     * only orderStatus is parsed as a number.
     */
    @Keep
    data class Order(
        @SerializedName("goods_id")
        var goodsId: String,
        @SerializedName("images")
        var images: String,
        @SerializedName("name")
        var name: String,
        @SerializedName("order_id")
        var orderId: String,
        @SerializedName("order_status")
        var orderStatus: Int,
        @SerializedName("order_type")
        var orderType: String,
        @SerializedName("pay_time")
        var payTime: String,
        @SerializedName("price")
        var price: String,
        @SerializedName("total_fee")
        var totalFee: String
    )
}
