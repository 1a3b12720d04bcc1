/*
 * Gson-mapped result carrying one integer from question_answer.
 */
package com.bribelia.module_func_service.counselor.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MatchResultBean(
    @SerializedName("question_answer")
    var questionAnswer: Int
)
