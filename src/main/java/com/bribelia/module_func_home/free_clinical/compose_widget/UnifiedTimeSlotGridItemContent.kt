/*
 * Renders one time-slot grid cell by taking the item at the index, deciding whether its global id
 * is selected and drawing it through BoxItemCell with a remembered TimeSlotClickAction. In
 * multi-select mode it checks membership in selectedIds, and otherwise it compares with
 * selectedGlobalId.
 */
package com.bribelia.module_func_home.free_clinical.compose_widget

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.bribelia.module_func_home.free_clinical.mvvm.viewmodel.FreeClinicalViewModel

internal class UnifiedTimeSlotGridItemContent(
    private val boxItems: List<BoxItem>,
    private val multiSelect: Boolean,
    private val selectedIds: List<String>?,
    private val selectedGlobalId: String?,
    private val onMultiSelect: ((String, Boolean) -> Unit)?,
    private val onSingleSelect: (String) -> Unit,
    private val model: FreeClinicalViewModel?
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        val item = boxItems[index]
        // Ids are compared as text, so both selection inputs must hold the same string form.
        val globalIdText = item.globalId.toString()

        val selected = if (multiSelect) {
            // A null selectedIds list means nothing is selected.
            selectedIds?.contains(globalIdText) ?: false
        } else {
            selectedGlobalId != null && selectedGlobalId == globalIdText
        }

        val displayItem = item.copy(isSelected = selected)

        // Every captured value is a key, so the action is rebuilt whenever selection flips and
        // never reads a stale selected value.
        val onClick = remember(item, multiSelect, onMultiSelect, globalIdText, selected, onSingleSelect, model) {
            TimeSlotClickAction(
                item = item,
                multiSelect = multiSelect,
                onMultiSelect = onMultiSelect,
                globalIdText = globalIdText,
                selected = selected,
                onSingleSelect = onSingleSelect,
                model = model
            )
        }

        BoxItemCell(item = displayItem, onClick = onClick)
    }
}
