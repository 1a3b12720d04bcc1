/*
 * Request body serialized with Gson that submits answers as a list of QuestionInfo.QuestionGroup
 * entries, together with a Poll given by its id and title.
 */
package com.bribelia.module_func_home.home_assess.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubmitRequest(
    @SerializedName("answer")
    var answer: List<QuestionInfo.QuestionGroup>?,
    @SerializedName("poll")
    var poll: Poll?

) {
    @Keep
    data class Poll(
        @SerializedName("id")
        var id: String?,
        @SerializedName("title")
        var title: String?
    )
}
