package com.bribelia.module_func_talk.data.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * 报告解读AI创建房间-请求参数.
 */
@Keep
data class ReportInterpretationRoomCreateRequest(
    @SerializedName("reportId") val reportId: Int,
    @SerializedName("userID") val userID: Int? = null
)
