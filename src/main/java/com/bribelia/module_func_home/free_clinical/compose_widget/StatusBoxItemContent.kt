/*
 * Renders one list row: takes the box item at the index, marks it selected when its id equals
 * selectedId, and passes it to StatusBox with a remembered click action.
 */
package com.bribelia.module_func_home.free_clinical.compose_widget

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class StatusBoxItemContent(
    private val boxItems: List<BoxItem>,
    private val selectedId: Int?,
    private val onItemClick: (Int) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = boxItems[index]
        // A null selectedId selects nothing, so no row is highlighted.
        val isSelected = selectedId != null && item.id == selectedId
        val displayItem = item.copy(isSelected = isSelected)

        // Keyed on the original item, so a change in selection alone keeps the same action.
        val onClick = remember(item, onItemClick) {
            StatusBoxClickAction(item, onItemClick)
        }

        StatusBox(item = displayItem, onClick = onClick)
    }
}
