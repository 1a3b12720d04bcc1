/*
 * Holds one feedback entry and its reply as Gson reads them from JSON, with each field bound to
 * its snake_case key.
 */
package com.bribelia.module_func_profile.feedback.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only imageUrl is typed as nullable, so a missing or null image_url list is allowed.
 */
@Keep
data class FeedbackRecordBean(
    @SerializedName("content") var content: String,
    @SerializedName("create_at") var createAt: String,
    @SerializedName("id") var id: String,
    @SerializedName("image_url") var imageUrl: List<UniAppFileBean>?,
    @SerializedName("title") var title: String,
    @SerializedName("title_type") var titleType: Int,
    @SerializedName("reply") var reply: String,
    @SerializedName("reply_at") var replyAt: String,
)
