package com.bribelia.module_func_home.evaluate.mvvm.response

import com.google.gson.annotations.SerializedName as c_2

import androidx.annotation.Keep

/**
 * All three fields are val and non-null, so every value must be supplied at construction.
 */
@Keep
data class MarkApplyRequest(
    @c_2("worker_identity") val workerIdentity: Int,
    @c_2("apply_id") val applyId: String,
    @c_2("question") val question: MarkApplyQuestion,
)
