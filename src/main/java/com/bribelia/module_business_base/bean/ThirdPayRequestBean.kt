/*
 * Gson-mapped third-party payment request carrying optional WeChat or Alipay SDK parameters and
 * the order id from "order_id".
 */
package com.bribelia.module_business_base.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ThirdPayRequestBean(
    var weChatPaySdkRequest: WeChatPaySdkRequest? = null,
    var aliPaySdkRequest: AliPaySdkRequest? = null,
    @SerializedName("order_id")
    var orderId: String? = null
)
