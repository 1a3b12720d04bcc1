/*
 * Adapts a per-practice content-type function to an index lookup: invoke(index) reads items[index]
 * and returns the function's result for it, which may be null.
 */
package com.bribelia.module_func_service.gather_style.healing_plan_page.screens

import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.response.HealingPlanListResponse

class PreviewPracticeItemContentType(
    private val contentType: (HealingPlanListResponse.PracticeItem) -> Any?,
    private val items: List<HealingPlanListResponse.PracticeItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
