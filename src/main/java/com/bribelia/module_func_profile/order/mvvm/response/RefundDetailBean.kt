/*
 * Maps the refund-detail JSON through Gson into one record with nested goods, refund-info and
 * order parts. @Keep and @SerializedName keep the class and field names matching the JSON keys,
 * even after code shrinking.
 */
package com.bribelia.module_func_profile.order.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RefundDetailBean(
    @SerializedName("createAt")
    var createAt: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("refundGoods")
    var refundGoods: RefundGoods,
    @SerializedName("refundInfo")
    var refundInfo: RefundInfo,
    @SerializedName("refundOrder")
    var refundOrder: RefundOrder,
    @SerializedName("status")
    var status: Int,
    @SerializedName("updateAt")
    var updateAt: String,
    @SerializedName("userId")
    var userId: String
) {
    /**
     * One goods entry of the refund, with the item id, its name and a count.
     */
    @Keep
    data class RefundGoods(
        @SerializedName("count")
        var count: Int,
        @SerializedName("goodsId")
        var goodsId: String,
        @SerializedName("goodsName")
        var goodsName: String
    )

    /**
     * refundAmount is kept as the string that was sent. refundReason is nullable, so readers must
     * handle a missing list.
     */
    @Keep
    data class RefundInfo(
        @SerializedName("refundAmount")
        var refundAmount: String,
        @SerializedName("refundCount")
        var refundCount: Int,
        @SerializedName("refundReason")
        var refundReason: List<RefundReasonBean>?
    )

    /**
     * Amounts stay strings while payTime is a Long. orderStatus and orderType are kept as the raw
     * integer codes.
     */
    @Keep
    data class RefundOrder(
        @SerializedName("gxOrderId")
        var gxOrderId: String,
        @SerializedName("orderAmount")
        var orderAmount: String,
        @SerializedName("orderId")
        var orderId: String,
        @SerializedName("orderStatus")
        var orderStatus: Int,
        @SerializedName("orderType")
        var orderType: Int,
        @SerializedName("payAmount")
        var payAmount: String,
        @SerializedName("payTime")
        var payTime: Long
    )
}
