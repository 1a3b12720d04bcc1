/*
 * Holds the parameters needed to start a WeChat Pay SDK payment, all nullable and mutable.
 */
package com.bribelia.module_func_payment.wx

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class WxPaySdkResponse(
    /**
     * 时间戳
     */
    var timestamp: String?,
    /**
     * 微信支付签名
     */
    var sign: String?,
    /**
     * 商户自定义订单 ID
     */
    @SerializedName("orderId")
    var wxPayOrderId: String?,
    /**
     * 商户微信身份标识
     */
    var partnerId: String?,
    /**
     * 预支付交易会话 ID
     */
    var prepayId: String?,
    /**
     * 随机字符串
     */
    var noncestr: String?,
    /**
     *  拓展字段
     */
    var packages: String?
) : Serializable
