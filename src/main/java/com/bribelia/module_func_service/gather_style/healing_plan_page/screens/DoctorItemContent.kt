/*
 * Draws the doctor at a given index of a lazy list as a full-width HealingDoctorItem, and wires
 * its consult callback to a DoctorCallAction built for that doctor.
 */
package com.bribelia.module_func_service.gather_style.healing_plan_page.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.bribelia.module_func_service.gather_style.healing_plan_page.components.HealingDoctorItem
import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.response.HealingPlanListResponse

class DoctorItemContent(
    private val doctors: List<HealingPlanListResponse.DoctorItem>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within doctors, because an index out of range throws.
        val item = doctors[index]
        HealingDoctorItem(
            doctor = item,
            modifier = Modifier.fillMaxWidth(),
            onConsult = remember(item) { DoctorCallAction(item) }
        )
    }
}
