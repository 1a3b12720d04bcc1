package com.bribelia.module_func_service.gather_style.healing_plan_page.screens

/**
 * 疗愈课程项目内容类型选择器（不使用内容类型）
 *
 * 用于指定课程列表项的内容类型，对任意项目都返回 null，
 * 即所有课程项目不区分内容类型。
 */
val CourseItemNoContentType: (Any?) -> Void?
    get() = { null }
