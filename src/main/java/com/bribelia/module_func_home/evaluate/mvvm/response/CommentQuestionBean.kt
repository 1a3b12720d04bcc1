package com.bribelia.module_func_home.evaluate.mvvm.response

import com.google.gson.annotations.SerializedName as c_2

import androidx.annotation.Keep

@Keep
data class CommentQuestionBean(
    @c_2(value = "apply_mark_status") var applyMarkStatus: Int,
    @c_2(value = "data") var data: List<Data>,
    @c_2(value = "intro") var intro: String?,
    @c_2(value = "title") var title: String
) {
    /**
     * Each question carries its own choices in list. required and type stay raw Int and String
     * values.
     */
    @Keep
    data class Data(
        @c_2(value = "id") var id: Int,
        @c_2(value = "list") var list: List<CommentAnswerItemBean>,
        @c_2(value = "name") var name: String,
        @c_2(value = "required") var required: Int,
        @c_2(value = "type") var type: String,
        @c_2(value = "value") var value: String
    )
}
