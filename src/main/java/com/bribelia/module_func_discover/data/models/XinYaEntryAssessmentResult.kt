package com.bribelia.module_func_discover.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 入口评估结果。
 */
@Keep
data class XinYaEntryAssessmentResult(
    @SerializedName("score")
    val score: Int?,
    @SerializedName("recommend_buy")
    val recommendBuy: Boolean?,
    @SerializedName("summary")
    val summary: String?
)
