/*
 * Gson-mapped response models for a course's homework list: the outer bean holds the student
 * identifiers and a list of chapter entries. Each entry may carry a nested submission record. That
 * record's status string is compared with the HomeworkStatus values in CourseHomeResponse to
 * choose a display colour and a Chinese status label. @Keep stops code shrinkers from removing or
 * renaming these classes, which Gson fills by reflection.
 */
package com.bribelia.module_func_course.homepage.mvvm.response

import android.graphics.Color
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

// 课程下，所有作业
@Keep
data class HomeworkBean(
    @SerializedName("homework")
    var homework: List<Homework>?,
    @SerializedName("student_course_id")
    var studentCourseId: Int?,
    @SerializedName("student_id")
    var studentId: String?
) {
    /**
     * One chapter-level entry. Every field is nullable, so a key missing from the JSON leaves it
     * null. The field `homework` is written as HomeworkBean.Homework.Homework to name the nested
     * submission record below rather than this enclosing class.
     */
    @Keep
    data class Homework(
        @SerializedName("chapter_title")
        var chapterTitle: String?,
        @SerializedName("class_course_id")
        var classCourseId: Int?,
        @SerializedName("course_id")
        var courseId: Int?,
        @SerializedName("duration")
        var duration: Int?,
        @SerializedName("homework")
        var homework: HomeworkBean.Homework.Homework?,
        @SerializedName("homework_id")
        var homeworkId: Int?,
        @SerializedName("homework_status")
        var homeworkStatus: Int?,
        @SerializedName("homework_student_id")
        var homeworkStudentId: Int?,
        @SerializedName("id")
        var id: Int?,
        @SerializedName("learn_time")
        var learnTime: Int?,
        @SerializedName("level")
        var level: Int?,
        @SerializedName("level_index")
        var levelIndex: Int?,
        @SerializedName("live_id")
        var liveId: Int?,
        @SerializedName("locked")
        var locked: Int?,
        @SerializedName("media_id")
        var mediaId: Int?,
        @SerializedName("minutes")
        var minutes: String?,
        @SerializedName("parent_id")
        var parentId: Int?,
        @SerializedName("progress")
        var progress: Int?,
        @SerializedName("show_status")
        var showStatus: Int?,
        @SerializedName("size")
        var size: Int?,
        @SerializedName("sort")
        var sort: Int?,
        @SerializedName("student_id")
        var studentId: Int?,
        @SerializedName("title_icon")
        var titleIcon: String?,
        @SerializedName("type")
        var type: Int?,
        @SerializedName("vod_type")
        var vodType: String?
    ) {
        // Submission record of the homework attached to this chapter
        @Keep
        data class Homework(
            @SerializedName("class_course_id")
            var classCourseId: Int?,
            @SerializedName("id")
            var id: Int?,
            @SerializedName("status")
            var status: String?,
            @SerializedName("student_id")
            var studentId: Int?
        ) {
            /**
             * Red only when the status equals NOT_SUBMIT's value. Any other status, including an
             * unrecognised one, gets grey. A null status becomes the text "null" through
             * toString() and is compared as that text.
             */
            fun homeworkStateTextColor(): Int {
                return if (status.toString() == CourseHomeResponse.Course.HomeworkVodTypeInfo.HomeworkStatus.NOT_SUBMIT.value) {
                    Color.parseColor("#FF3636")
                } else {
                    Color.parseColor("#666666")
                }
            }

            /**
             * The status is converted with toString() once and checked against three known values,
             * giving the labels not submitted, submitted or commented. Anything else, including a
             * null status, falls through to the unknown-status label.
             */
            fun homeworkStateDesc(): String {
                val state = status.toString()
                return if (state == CourseHomeResponse.Course.HomeworkVodTypeInfo.HomeworkStatus.NOT_SUBMIT.value) {
                    "未提交"
                } else if (state == CourseHomeResponse.Course.HomeworkVodTypeInfo.HomeworkStatus.HAS_SUBMIT.value) {
                    "已提交"
                } else if (state == CourseHomeResponse.Course.HomeworkVodTypeInfo.HomeworkStatus.HAS_REMARK_ON.value) {
                    "已评论"
                } else {
                    "未知状态"
                }
            }
        }
    }
}
