/*
 * Gson serializes this request, sending the apply id, group id and answer payload string under
 * snake_case keys.
 */
package com.bribelia.module_func_room.await_page.mvvm.response

import com.google.gson.annotations.SerializedName

data class SaveAnswerRequest(
    @SerializedName("apply_id") val applyId : Int,
    @SerializedName("group_id") val groupId : Int,
    @SerializedName("answer_data") val answerData : String,
)
