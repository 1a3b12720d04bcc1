/*
 * Lazy list builder that puts all result content into a single item rendered by
 * ResultItemsContent.
 */
package com.bribelia.module_func_profile.exchange.compose_ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

class LazyColumnItemsBuilder(
    private val state: State<List<Map<String, String>>?>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // One item holds every row, so rows are composed together, not lazily one by one.
        lazyColumn.item {
            with(ResultItemsContent(state)) {
                renderResultItems()
            }
        }
    }
}
