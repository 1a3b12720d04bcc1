package com.bribelia.module_func_discover.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * @Description : 发现页弹窗展示上报 - 请求实体
 */
@Keep
data class DiscoverPopupShownRequest(
    @SerializedName("popup_code")  val    popupCode    : String,
    @SerializedName("page_type")  val pageType: String
)
