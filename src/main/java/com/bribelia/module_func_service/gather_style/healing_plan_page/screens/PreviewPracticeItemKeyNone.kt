package com.bribelia.module_func_service.gather_style.healing_plan_page.screens

import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.response.HealingPlanListResponse

// Default content type for the preview practice items: none for every item.
object PreviewPracticeItemKeyNone : (HealingPlanListResponse.PracticeItem) -> Nothing? {
    /**
     * Nothing? admits only null, so this fits any nullable per-item result.
     */
    override fun invoke(item: HealingPlanListResponse.PracticeItem): Nothing? {
        return null
    }
}
