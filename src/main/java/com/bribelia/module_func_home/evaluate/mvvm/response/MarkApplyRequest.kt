/*
 * Request body that Gson writes as worker_identity, apply_id and a question object whose data
 * array holds the question items.
 */
package com.bribelia.module_func_home.evaluate.mvvm.response

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class MarkApplyRequest(
    @SerializedName("worker_identity") val workerIdentity: Int,
    @SerializedName("apply_id") val applyId: String,
    @SerializedName("question") val question: MarkApplyQuestion,
)
