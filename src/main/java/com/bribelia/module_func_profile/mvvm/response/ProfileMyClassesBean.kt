/*
 * Holds one class record from a JSON response: Gson fills each property from the key named in its
 * SerializedName, and parses the courses and teacher arrays into the nested types below.
 */
package com.bribelia.module_func_profile.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming or removing these properties, which Gson finds by
 * reflection. The teachers list has element type Any, so Gson gives it no typed structure.
 */
@Keep
data class ProfileMyClassesBean(
    @SerializedName("class_id")
    var classId: String,
    @SerializedName("classes_name")
    var classesName: String,
    @SerializedName("courses")
    var courses: List<Course>,
    @SerializedName("first_begin")
    var firstBegin: String,
    @SerializedName("homework_number")
    var homeworkNumber: Int,
    @SerializedName("id")
    var id: String,
    @SerializedName("last_class_end")
    var lastClassEnd: String,
    @SerializedName("number")
    var number: Int,
    @SerializedName("paper_number")
    var paperNumber: Int,
    @SerializedName("poll_number")
    var pollNumber: Int,
    @SerializedName("status")
    var status: Int,
    @SerializedName("teacher")
    var teacher: List<Teacher>,
    @SerializedName("teachers")
    var teachers: List<Any>,
    @SerializedName("pause_status")
    var pauseStatus: Int,
    @SerializedName("pause_time")
    var pauseTime: String
) {
    /**
     * One entry of the courses array, holding only its id and title.
     */
    @Keep
    data class Course(
        @SerializedName("course_id")
        var courseId: String,
        @SerializedName("course_title")
        var courseTitle: String
    )

    /**
     * One entry of the teacher array. Every field, type included, is read as a string.
     */
    @Keep
    data class Teacher(
        @SerializedName("avatar")
        var avatar: String,
        @SerializedName("id")
        var id: String,
        @SerializedName("realname")
        var realname: String,
        @SerializedName("type")
        var type: String
    )
}
