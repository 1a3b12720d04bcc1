/*
 * Gson model for the bundle order response: a top-level list of orders, each carrying its
 * sub-orders. @SerializedName maps the snake_case JSON keys to these fields, and @Keep keeps the
 * classes and fields from being renamed or removed by shrinking, so reflection can still find
 * them.
 */
package com.bribelia.module_func_profile.order.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 *@description 套餐
 **/
@Keep
data class ProfileOrderBundleData(
    @SerializedName("orders")
    var orders: List<Order>
) {
    /**
     * Prices and times are kept as strings as received, and statuses as raw Ints. subGoodsCount is
     * its own JSON field and is not computed from subOrderList.
     */
    @Keep
    data class Order(
        @SerializedName("create_at")
        var createAt: String,
        @SerializedName("goods_id")
        var goodsId: String,
        @SerializedName("images")
        var images: String,
        @SerializedName("is_goods")
        var isGoods: Int,
        @SerializedName("name")
        var name: String,
        @SerializedName("order_id")
        var orderId: String,
        @SerializedName("order_status")
        var orderStatus: Int,
        @SerializedName("pay_time")
        var payTime: String,
        @SerializedName("price")
        var price: String,
        @SerializedName("sub_goods_count")
        var subGoodsCount: Int,
        @SerializedName("sub_order_list")
        var subOrderList: List<ProfileOrderBundleSubData>,
        @SerializedName("total_fee")
        var totalFee: String
    )
}
