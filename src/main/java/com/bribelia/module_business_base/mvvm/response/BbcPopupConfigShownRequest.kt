package com.bribelia.module_business_base.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 弹窗已展示
 */
@Keep
data class BbcPopupConfigShownRequest(
    @SerializedName("popup_code") val popupCode: String,
    @SerializedName("page_type") val pageType: String
)
