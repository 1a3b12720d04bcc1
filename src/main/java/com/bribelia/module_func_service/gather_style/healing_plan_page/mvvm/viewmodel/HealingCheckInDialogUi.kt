package com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.viewmodel

/**
 * 完成疗愈计划 dialog 的 UI 状态
 */
data class HealingCheckInDialogUi(
    val taskDailyId: Int,
    val title: String = "恭喜你完成今日正念练习",
    // 展示文案
    val practiceDurationText: String = "今日练习时长：15分钟",
    val confirmButtonText: String = "知道了",
)
