/*
 * Gson model of one ad record. It wraps the card content and adds an id, a title, and create and
 * update times kept as raw strings.
 */
package com.belnevio.module_func_assistant.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatLineAdBean(
    @SerializedName("content")
    var content: ChatLineAdContentBean,
    @SerializedName("create_at")
    var createAt: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("update_at")
    var updateAt: String
)
