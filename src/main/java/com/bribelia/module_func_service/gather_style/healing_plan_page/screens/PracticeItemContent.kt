/*
 * Draws one practice entry of a lazy list. invoke reads the entry at the given index from the list
 * supplied at construction and hands it, with a full-width modifier and a click handler, to
 * HealingPracticeItem. The index must be inside the list's bounds, or list[index] throws.
 */
package com.bribelia.module_func_service.gather_style.healing_plan_page.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.bribelia.module_func_service.gather_style.healing_plan_page.components.HealingPracticeItem
import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.response.HealingPlanListResponse
import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.viewmodel.HealingPlanViewModel

/**
 * 练习项目内容组件，渲染练习列表中的懒加载项目
 *
 * - 从list<HealingPlanListResponse.PracticeItem> 中获取数据
 * - 将每个PracticeItem的点击交给ViewModel处理
 */
class PracticeItemContent(
    private val list: List<HealingPlanListResponse.PracticeItem>,  // 练习项目数据列表
    private val model: HealingPlanViewModel  // 疗愈计划ViewModel，用于处理点击
) {

    /**
     * 渲染单个练习项目
     * @param scope LazyItemScope作用域，提供懒加载项目的上下文
     * @param index 项目索引，用于获取正确的数据
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // 获取指定索引位置的练习项目数据
        val item = list[index]

        // The handler is remembered with the model as its only key and does not receive the item,
        // so every entry shares one handler, rebuilt only when the ViewModel instance changes.
        HealingPracticeItem(
            // 占满宽度的修饰符
            Modifier.fillMaxWidth(),
            // 当前练习项目数据
            item,
            // 点击事件处理器，随ViewModel记住
            remember(model) { PracticeTaskClickHandler(model) }
        )
    }
}
