package com.bribelia.module_func_course.homepage.event

/**
 * 自动播放事件
 * @param courseId 课程Id
 *
 */
class AutoPlayEvent(val courseId: String?, val adapterPosition: Int? = null)
