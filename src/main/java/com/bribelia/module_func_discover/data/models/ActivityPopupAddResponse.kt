package com.bribelia.module_func_discover.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 活动弹窗添加响应体
 */
@Keep
data class ActivityPopupAddResponse(
    @SerializedName("id") val id: Int?
)
