package com.bribelia.module_func_course.homepage.mvvm

import com.bribelia.module_net.toJsonRequestBody
import okhttp3.RequestBody

/**
 * The JSON body of a group (class) course's learning progress: the chapter, course and media, the
 * learning time and state, the student's course and id, and how long was played since the last
 * report. Null values are left out.
 */
fun buildCourseLearnGroupRequestBody(
    chapterId: String?,
    courseId: String?,
    learnTime: String?,
    mediaId: String?,
    status: String?,
    studentCourseId: String?,
    studentId: String?,
    playDuration: String?,
): RequestBody = mapOf(
    "chapter_id" to chapterId,
    "course_id" to courseId,
    "learn_time" to learnTime,
    "media_id" to mediaId,
    "status" to status,
    "student_course_id" to studentCourseId,
    "student_id" to studentId,
    "play_duration" to playDuration,
).filterValues { it != null }.toJsonRequestBody()
