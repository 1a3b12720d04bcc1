/*
 * Holds one fill task mapped by Gson from snake_case JSON keys, tying a template, user and order
 * to a status code and two fill URLs; only templateId and orderId are declared nullable.
 */
package com.bribelia.module_business_base.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ESignTempleBean(
    @SerializedName("fill_task_id")
    var fillTaskId: String,
    @SerializedName("template_id")
    var templateId: String?,
    @SerializedName("fill_task_status")
    var fillTaskStatus: Int,
    @SerializedName("template_fill_long_url")
    var templateFillLongUrl: String,
    @SerializedName("template_fill_url")
    var templateFillUrl: String,
    @SerializedName("user_id")
    var userId: String,
    @SerializedName("order_id")
    var orderId: String?,
)
