/*
 * Holds a Gson-parsed response: a comment flag as an Int, an expiry flag, a question bean and a
 * nested worker record, each bound to its JSON key by SerializedName.
 */
package com.bribelia.module_func_home.evaluate.mvvm.response

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * Keep stops shrinking from renaming these fields, which Gson's reflective mapping needs.
 */
@Keep
data class TutorCommentDataBean(
    @SerializedName("is_comment")
    var isComment: Int,
    @SerializedName("is_expired")
    var isExpired: Boolean,
    @SerializedName("question")
    var question: CommentQuestionBean,
    @SerializedName("worker")
    var worker: Worker
)   {
    /**
     * Nested and kept for the same reason; it maps the "worker" object's keys.
     */
    @Keep
    data class Worker(
        @SerializedName("id")
        var id: Int,
        @SerializedName("identity_zh")
        var identityZh: String,
        @SerializedName("num")
        var num: Int,
        @SerializedName("num_title")
        var numTitle: String,
        @SerializedName("unit")
        var unit: String,
        @SerializedName("worker_avatar")
        var workerAvatar: String,
        @SerializedName("worker_name")
        var workerName: String
    )
}
