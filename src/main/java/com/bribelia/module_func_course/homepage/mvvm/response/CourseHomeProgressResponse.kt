/*
 * Holds one course progress record that Gson fills from JSON, matching each snake_case key to a
 * property through @SerializedName. Every property is nullable, so an absent key leaves it null;
 * vodUrl is typed Any?, so it takes whatever JSON value type arrives.
 */
package com.bribelia.module_func_course.homepage.mvvm.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CourseHomeProgressResponse (
    @SerializedName("adaptive_url")
    var adaptiveUrl: String?,
    @SerializedName("audio_url")
    var audioUrl: String?,
    @SerializedName("chapter_title")
    var chapterTitle: String?,
    @SerializedName("course_id")
    var courseId: Int?,
    @SerializedName("cover")
    var cover: String?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("learn_time")
    var learnTime: Int?,
    @SerializedName("media_id")
    var mediaId: Int?,
    @SerializedName("parent_id")
    var parentId: Int?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("url")
    var url: String?,
    @SerializedName("vod_type")
    var vodType: String?,
    @SerializedName("vod_url")
    var vodUrl: Any?,

    @SerializedName("homework_id")
    var homeworkId:String?,

    @SerializedName("student_id")
    var studentId:String?

)
