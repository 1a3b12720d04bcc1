package com.bribelia.module_func_course.homepage.helper

import com.bribelia.module_func_course.homepage.mvvm.response.CourseHomeResponse

/**
 * 课程数据静态值
 *
 * All state here is shared, so every caller sees the same lists, maps and progress fields. One
 * clearData call empties them for every reader; the collections are emptied, not replaced, so
 * references already handed out stay attached to the live data.
 */
object CourseDataValueHelper {

    val topChildNodeList: MutableList<CourseHomeResponse.Course.Children> by lazy { ArrayList() }

    /**
     * Integer keys are the ids matched against courseProgressId and the play id. LinkedHashMap
     * keeps insertion order when iterating.
     */
    val topChildNodeMap: MutableMap<Int, CourseHomeResponse.Course.Children> by lazy { LinkedHashMap() }

    val flattenAllChildNodeList: MutableList<CourseHomeResponse.Course.Children> by lazy { ArrayList() }

    val flattenAllChildNodeMap: MutableMap<Int, CourseHomeResponse.Course.Children> by lazy { LinkedHashMap() }

    val flattenAllMediaLeafList: MutableList<CourseHomeResponse.Course.Children> by lazy { ArrayList() }

    var courseProgressId: Int? = null

    var courseProgressIdOrigin: Int? = null

    /** The chapter of courseProgressId, looked up again on every read. */
    var progressChild: CourseHomeResponse.Course.Children? = null
        get() {
            field = flattenAllChildNodeMap[courseProgressId]
            return field
        }

    var groupClassStyle: Boolean = false

    fun clearData() {
        topChildNodeList.clear()
        topChildNodeMap.clear()
        flattenAllChildNodeList.clear()
        flattenAllChildNodeMap.clear()
        flattenAllMediaLeafList.clear()
        courseProgressId = null
        progressChild = null
    }

    fun currentPlayChild(): CourseHomeResponse.Course.Children? =
        flattenAllChildNodeMap[CoursePlayDataHelper.coursePlayId]
}
