/*
 * Maps a course child's vodType to the matching CourseType entry, or to NONE_TYPE when nothing
 * matches.
 */
package com.bribelia.module_func_course.homepage.helper

import com.bribelia.module_func_course.homepage.mvvm.response.CourseHomeResponse

object CourseContentTypeHelper {

    fun courseTypeMapping(data: CourseHomeResponse.Course.Children?): CourseType {
        //根据播放地址的类型(vodType)映射课程类型，未匹配时为 NONE_TYPE
        var courseType = CourseType.NONE_TYPE

        // Every entry is checked without stopping, so if several entries share a type value, the
        // last one wins.
        CourseType.entries.forEach { type ->
            if (type.type == data?.vodType) {
                //找到对应的类型
                courseType = type
            }
        }

        return courseType
    }
}
