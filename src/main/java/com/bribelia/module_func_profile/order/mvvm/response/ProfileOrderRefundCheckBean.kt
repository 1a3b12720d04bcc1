/*
 * Holds a JSON response that Gson fills through the @SerializedName keys: a top-level object with
 * an enable flag, a disable code and message, goods and order summaries, pre-close items and
 * refund reasons.
 */
package com.bribelia.module_func_profile.order.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProfileOrderRefundCheckBean(
    @SerializedName("disableCode") var disableCode: Int,
    @SerializedName("disableMsg") var disableMsg: String,
    @SerializedName("enable") var enable: Boolean,
    @SerializedName("goodsInfo") var goodsInfo: GoodsInfo,
    @SerializedName("orderInfo") var orderInfo: OrderInfo,
    @SerializedName("preCloseItems") var preCloseItems: List<PreCloseItem>,
    @SerializedName("refundReason") var refundReason: List<RefundReasonBean>
) {
    @Keep
    data class GoodsInfo(
        @SerializedName("count") var count: Int,
        @SerializedName("goodsId") var goodsId: String,
        @SerializedName("goodsName") var goodsName: String,
    )

    /**
     * Amounts arrive as strings, payTime as a Long, and status and type as integer codes that this
     * model leaves undefined.
     */
    @Keep
    data class OrderInfo(
        @SerializedName("orderAmount") var orderAmount: String,
        @SerializedName("orderId") var orderId: String,
        @SerializedName("orderStatus") var orderStatus: Int,
        @SerializedName("orderType") var orderType: Int,
        @SerializedName("payAmount") var payAmount: String,
        @SerializedName("payTime") var payTime: Long,
        @SerializedName("remainingAmount") var remainingAmount: String,
        @SerializedName("remainingCnt") var remainingCnt: Int,
    )

    /**
     * Each pre-close entry pairs an itemType string with an ItemInfo, whose time is also kept as a
     * string.
     */
    @Keep
    data class PreCloseItem(
        @SerializedName("itemInfo") var itemInfo: ItemInfo,
        @SerializedName("itemType") var itemType: String,
    ) {
        @Keep
        data class ItemInfo(
            @SerializedName("id") var id: String,
            @SerializedName("name") var name: String,
            @SerializedName("time") var time: String,
        )
    }
}
