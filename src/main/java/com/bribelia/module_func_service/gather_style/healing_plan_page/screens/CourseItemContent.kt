package com.bribelia.module_func_service.gather_style.healing_plan_page.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.bribelia.module_func_service.gather_style.healing_plan_page.components.HealingCourseItem
import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.response.HealingPlanListResponse
import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.viewmodel.HealingPlanViewModel

/**
 * 课程项目内容类，包装课程项的渲染逻辑
 * 负责将课程数据和ViewModel传递给具体的UI组件
 */
class CourseItemContent(
    /**
     * 课程条目列表
     * 包含所有要显示的课程数据
     */
    private val list: List<HealingPlanListResponse.CourseItem>,

    /**
     * 疗愈计划ViewModel实例
     * 用于处理课程项的点击
     */
    private val model: HealingPlanViewModel
) {
    /**
     * 组合函数：渲染单个课程项目的UI内容
     * @param scope LazyItemScope作用域
     * @param index 当前项目在列表中的索引位置
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // 获取指定索引的课程项目数据
        val item = list[index]

        // HealingCourseItem：疗愈课程条目的UI组件
        HealingCourseItem(
            // 当前课程项目数据
            item,
            // Modifier.fillMaxWidth()确保项目占满可用宽度
            Modifier.fillMaxWidth(),
            // 点击处理器，随ViewModel和当前项目记住
            remember(model, item) { CourseChapterClickHandler(model, item) }
        )
    }
}
