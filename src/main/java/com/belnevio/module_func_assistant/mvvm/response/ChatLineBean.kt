/*
 * Holds one chat line that Gson maps from JSON, with each annotated field bound to a snake_case
 * key. The two trailing fields have no key annotation, so Gson matches them by their own names and
 * they keep their defaults when absent.
 */
package com.belnevio.module_func_assistant.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keeps the field names from being renamed by shrinking, since Gson reads them by reflection.
 */
@Keep
data class ChatLineBean(
    @SerializedName("ads")
    var ads: List<ChatLineAdBean>? = null,
    @SerializedName("chat_type")
    var chatType: Int,
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("create_at")
    var createAt: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("update_at")
    var updateAt: String? = null,
    @SerializedName("welcome_list")
    var welcomeList: List<String>? = null,
    var likeStatus: Int = 0, //1喜欢 2不喜欢
    var hasAutoInPut: Boolean = false
)
