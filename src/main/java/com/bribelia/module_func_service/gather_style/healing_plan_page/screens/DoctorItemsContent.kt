/*
 * Draws one doctor row per index: it reads items[index] and passes it to HealingDoctorItem at full
 * width, along with consult and cancel handlers built from that item.
 */
package com.bribelia.module_func_service.gather_style.healing_plan_page.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.bribelia.module_func_service.gather_style.healing_plan_page.components.HealingDoctorItem
import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.response.HealingPlanListResponse
import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.viewmodel.HealingPlanViewModel

class DoctorItemsContent(
    private val items: List<HealingPlanListResponse.DoctorItem>,
    private val viewModel: HealingPlanViewModel
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index that is not below items.size throws IndexOutOfBoundsException before anything
        // is drawn.
        items[index].let { doctorItem ->
            HealingDoctorItem(
                doctor = doctorItem,
                modifier = Modifier.fillMaxWidth(),
                onConsult = remember(viewModel, doctorItem) {
                    // remember keyed on viewModel and doctorItem hands HealingDoctorItem the same
                    // handler instance on each recomposition and builds a new one only when either
                    // key changes; the cancel handler is keyed on the item alone.
                    DoctorRoomClickHandler(
                        model = viewModel,
                        item = doctorItem
                    )
                },
                onCancel = remember(doctorItem) { CancelDoctorHandler(doctorItem) },
            )
        }
    }
}
