package com.bribelia.module_func_talk.data.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * 报告解读AI会话绑定-返回参数.
 */
@Keep
data class ReportInterpretationSessionBindResponse(
    @SerializedName("success") val success: Boolean? = null
)
