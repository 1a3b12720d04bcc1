/*
 * Turns a per-practice key function into an index lookup that returns a non-null key; an index
 * outside items throws IndexOutOfBoundsException.
 */
package com.bribelia.module_func_service.gather_style.healing_plan_page.screens

import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.response.HealingPlanListResponse

class PreviewPracticeItemKey(
    private val key: (HealingPlanListResponse.PracticeItem) -> Any,
    private val items: List<HealingPlanListResponse.PracticeItem>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
