package com.bribelia.module_func_discover.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 活动弹窗添加请求体
 */
@Keep
data class ActivityPopupAddRequest(
    @SerializedName("activityType") val activityType: Int?
)
