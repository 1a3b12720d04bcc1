/*
 * Holds a homework detail payload that Gson builds from JSON, with each @SerializedName key mapped
 * onto a Kotlin property and questions nested as a list of Question entries.
 */
package com.bribelia.module_func_course.homepage.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomeworkDetailResponse(
    @SerializedName("avatar")
    var avatar: String?,
    @SerializedName("comment")
    var comment: String?,
    @SerializedName("comment_time")
    var commentTime: String?,
    @SerializedName("course_name")
    var courseName: String?,
    @SerializedName("homework_title")
    var homeworkTitle: String?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("identity")
    var identity: String?,
    @SerializedName("intro")
    var intro: String?,
    @SerializedName("quesiotn_list")
    var questionList: List<Question?>?,
    @SerializedName("status")
    var status: Int?,
    @SerializedName("teacher_name")
    var teacherName: String?,
    @SerializedName("title")
    var title: String?
) {
    /**
     * One item of questionList, read from the "quesiotn_list" key exactly as spelled there. A
     * question may carry several answer strings.
     */
    @Keep
    data class Question(
        @SerializedName("answer")
        var answer: List<String?>?,
        @SerializedName("id")
        var id: Int?,
        @SerializedName("question")
        var question: String?,
        @SerializedName("type")
        var type: String?
    )
}
