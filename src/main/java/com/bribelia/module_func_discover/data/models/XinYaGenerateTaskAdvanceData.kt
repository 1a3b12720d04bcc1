package com.bribelia.module_func_discover.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** 生成任务并推进接口返回的 `data`，仅含可选的 `success` 字段。 */
@Keep
data class XinYaGenerateTaskAdvanceData(
    @SerializedName("success") val success: Boolean? = null,
)
