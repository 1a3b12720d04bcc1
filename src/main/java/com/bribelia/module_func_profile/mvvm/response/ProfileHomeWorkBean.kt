package com.bribelia.module_func_profile.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * @Description : 作业信息
 */
@Keep
data class ProfileHomeWorkBean(
    @SerializedName("chapter_id") var chapterId: String,
    @SerializedName("class_id") var classId: String,
    @SerializedName("comment_time") var commentTime: String,
    @SerializedName("course_name") var courseName: String,
    @SerializedName("homework_id") var homeworkId: String,
    @SerializedName("status")
    var status: Int,
    @SerializedName("student_homework_id") var studentHomeworkId: String,
    @SerializedName("student_id") var studentId: String,
    @SerializedName("submit_time") var submitTime: String,
    @SerializedName("title") var title: String,
)
