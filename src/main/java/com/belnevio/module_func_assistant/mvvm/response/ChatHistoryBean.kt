/*
 * Gson model for one page of chat history. It holds that page's lines and the paging counters, and
 * @Keep stops code shrinking from stripping the class.
 */
package com.belnevio.module_func_assistant.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatHistoryBean(
    @SerializedName("current_page")
    var currentPage: Int,
    @SerializedName("data")
    var `data`: List<ChatLineBean>,
    @SerializedName("last_page")
    var lastPage: Int,
    @SerializedName("per_page")
    var perPage: Int,
    @SerializedName("total")
    var total: Int
)
