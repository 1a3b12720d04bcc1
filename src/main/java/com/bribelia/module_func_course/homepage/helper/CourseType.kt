/*
 * Maps a lesson's vod_type string to the label shown in the list. NONE_TYPE holds empty strings
 * for both fields.
 */
package com.bribelia.module_func_course.homepage.helper

/**
 * 课程小节的内容类型：type 是接口返回的 vod_type，typValue 是列表里展示的类型名。
 */
enum class CourseType(val type: String, val typValue: String) {
    NONE_TYPE("", ""),
    VIDEO_TYPE("video", "视频"),
    AUDIO_TYPE("audio", "音频"),
    LIVE_TYPE("live", "直播"),
    TEXT_TYPE("text", "图文"),
    FILE_TYPE("file", "文档"),
    HOMEWORK_TYPE("homework", "作业"),
}
