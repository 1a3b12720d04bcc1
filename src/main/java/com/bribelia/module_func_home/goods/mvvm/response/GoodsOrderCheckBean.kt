/*
 * Gson response model for an order check: each property is filled from the JSON key in its
 * @SerializedName, so properties can be renamed but key strings must match the response. The
 * nullable teenager object is parsed into TeenagerDataBean.
 */
package com.bribelia.module_func_home.goods.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GoodsOrderCheckBean (
    /// 订单状态
    @SerializedName("order_status")
    var orderStatus: Int,
    /// 付款时间
    @SerializedName("pay_time")
    var payTime: String,
    /// 付款方式
    @SerializedName("pay_type")
    var payType: String,
    /// 商品名
    @SerializedName("product_name")
    var productName: String,
    /// 实际付款
    @SerializedName("pay_price")
    var payPrice: String,
    /// 商品描述
    @SerializedName("desc")
    var desc: String,

    /// 订单类型
    @SerializedName("order_type")
    var orderType: String,
    @SerializedName("eltetec_order_id")
    var eltetecOrderId: String,
    /// 订单号
    @SerializedName("order_id")
    var orderId: String,

    /// 青少年信息
    @SerializedName("teenager")
    var teenager: TeenagerDataBean?
)
