/*
 * Maps a JSON question form onto Kotlin properties through Gson, with each entry of data nesting
 * its own list of CommentAnswerItemBean objects.
 */
package com.bribelia.module_func_home.evaluate.mvvm.response

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from renaming or removing the fields that Gson reads by reflection.
 */
@Keep
data class CommentQuestionBean(
    @SerializedName(value = "apply_mark_status") var applyMarkStatus: Int,
    @SerializedName(value = "data") var data: List<Data>,
    @SerializedName(value = "intro") var intro: String?,
    @SerializedName(value = "title") var title: String
) {
    @Keep
    data class Data(
        @SerializedName(value = "id") var id: Int,
        @SerializedName(value = "list") var list: List<CommentAnswerItemBean>,
        @SerializedName(value = "name") var name: String,
        @SerializedName(value = "required") var required: Int,
        @SerializedName(value = "type") var type: String,
        @SerializedName(value = "value") var value: String
    )
}
