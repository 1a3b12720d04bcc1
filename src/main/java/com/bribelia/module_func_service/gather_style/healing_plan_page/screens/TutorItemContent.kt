/*
 * Draws the tutor at a given index of a lazy list as a full-width HealingTutorItem, and wires its
 * consult callback to a TutorCallAction built for that tutor.
 */
package com.bribelia.module_func_service.gather_style.healing_plan_page.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.bribelia.module_func_service.gather_style.healing_plan_page.components.HealingTutorItem
import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.response.HealingPlanListResponse

class TutorItemContent(
    private val tutors: List<HealingPlanListResponse.TutorItem>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within tutors, because an index out of range throws.
        val item = tutors[index]
        HealingTutorItem(
            tutor = item,
            modifier = Modifier.fillMaxWidth(),
            onConsultClick = remember(item) { TutorCallAction(item) }
        )
    }
}
