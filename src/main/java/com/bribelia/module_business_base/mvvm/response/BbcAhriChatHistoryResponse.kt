package com.bribelia.module_business_base.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * bbc对话记录响应
 * @param list 对话记录列表
 * @param total 总记录数
 * @param page 当前页码
 * @param pageSize 每页记录数
 */
@Keep
data class BbcAhriChatHistoryResponse(
    @SerializedName("list") val list: List<ChatHistoryItem> = emptyList(),
    @SerializedName("total") val total: Int = 0,
    @SerializedName("page") val page: Int = 1,
    @SerializedName("pageSize") val pageSize: Int = 10
)
