/*
 * Describes a three-level JSON response that Gson fills: a QuestionInfo holds header strings and a
 * list of QuestionGroup, and each group holds a list of QuestionData entries. Every mapped field
 * is nullable, so a key missing from the JSON leaves null instead of failing the parse.
 */
package com.bribelia.module_func_home.home_assess.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QuestionInfo(
    @SerializedName("data")
    var questionGroupList: List<QuestionGroup>?,
    @SerializedName("id")
    var id: String?,
    @SerializedName("intro")
    var intro: String?,
    @SerializedName("redirect_type")
    var redirectType: String?,
    @SerializedName("redirect_value")
    var redirectValue: String?,
    @SerializedName("source")
    var source: String?,
    @SerializedName("title")
    var title: String?
) {
    /**
     * Flags such as is_check and is_show arrive as nullable Int, so callers must handle null as
     * well as the numeric value.
     */
    @Keep
    data class QuestionGroup(
        @SerializedName("id")
        var id: String?,
        @SerializedName("is_check")
        var isCheck: Int?,
        @SerializedName("is_get_wechat")
        var isGetWechat: Int?,
        @SerializedName("is_show")
        var isShow: Int?,
        @SerializedName("limit")
        var limit: Int?,
        @SerializedName("list")
        var list: List<QuestionData>?,
        @SerializedName("name")
        var name: String?,
        @SerializedName("type")
        var type: String?,
        @SerializedName("value")
        var value: String?
    ) {
        /**
         * selected has no SerializedName, so it is set only if the JSON carries a selected key and
         * otherwise starts false; the question id fields stay raw strings.
         */
        @Keep
        data class QuestionData(
            @SerializedName("hide_question_ids")
            var hideQuestionIds: String?,
            @SerializedName("id")
            var id: Int?,
            @SerializedName("is_input")
            var isInput: Int?,
            @SerializedName("name")
            var name: String?,
            @SerializedName("show_question_ids")
            var showQuestionIds: String?,
            @SerializedName("sort")
            var sort: Int?,
            @SerializedName("status")
            var status: Int?,
            @SerializedName("value")
            var value: String?,
            var selected: Boolean = false
        )
    }
}
