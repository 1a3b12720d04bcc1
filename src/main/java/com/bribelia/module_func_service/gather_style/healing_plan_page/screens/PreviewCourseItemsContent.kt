/*
 * Draws one course row per index by reading items[index] and passing it to HealingCourseItem at
 * full width; unlike the doctor and tutor rows, it attaches no click handlers.
 */
package com.bribelia.module_func_service.gather_style.healing_plan_page.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.bribelia.module_func_service.gather_style.healing_plan_page.components.HealingCourseItem
import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.response.HealingPlanListResponse

class PreviewCourseItemsContent(
    private val items: List<HealingPlanListResponse.CourseItem>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws IndexOutOfBoundsException when index is not below items.size.
        items[index].let { courseItem ->
            HealingCourseItem(
                course = courseItem,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
