package com.bribelia.module_func_course.homepage.mvvm

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable Strings, so learn_time and play_duration are sent as JSON strings. Gson
 * leaves null fields out by default.
 */
@Keep
data class CourseLearnGroupRequest (
    @SerializedName("chapter_id")
    val chapterId: String?,
    @SerializedName("course_id")
    val courseId: String?,
    @SerializedName("learn_time")
    val learnTime: String?,
    @SerializedName("media_id")
    val mediaId: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("student_course_id")
    val studentCourseId: String?,
    @SerializedName("student_id")
    val studentId: String?,
    @SerializedName("play_duration")
    val playDuration: String?
)
