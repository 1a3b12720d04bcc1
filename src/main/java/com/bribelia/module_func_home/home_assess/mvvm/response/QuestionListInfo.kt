/*
 * Models a paged list response read through Gson. Page counters (current, last, per-page, total)
 * wrap a list of Data entries. Each entry carries question and answer counts, creator, status,
 * type and text fields. @Keep stops code shrinking from removing these reflected classes.
 */
package com.bribelia.module_func_home.home_assess.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QuestionListInfo(

    @SerializedName("current_page")
    var currentPage : Int?,
    @SerializedName("data")
    var questionInfo : List<Data>?,
    @SerializedName("last_page")
    var lastPage : Int?,
    @SerializedName("per_page")
    var perPage : Int?,
    @SerializedName("total")
    var total : Int?

) {
    /**
     * Every field is nullable, so an entry whose JSON omits a key still decodes. itemSelected is
     * mutable and bound to the JSON key itemSelected, so callers can toggle selection on the
     * decoded object.
     */
    @Keep
    data class Data (

        @SerializedName("question_count")
        var questionCount : Int?,
        @SerializedName("answer_num")
        var answerNum : Int?,
        @SerializedName("create_at")
        var createAt : String?,
        @SerializedName("creator_name")
        var creatorName : String?,
        @SerializedName("id")
        var id : Int?,
        @SerializedName("intro")
        var intro : String?,
        @SerializedName("status")
        var status : Int?,
        @SerializedName("title")
        var title : String?,
        @SerializedName("type")
        var type : String?,
        @SerializedName("itemSelected")
        var itemSelected: Boolean = false

    )
}
