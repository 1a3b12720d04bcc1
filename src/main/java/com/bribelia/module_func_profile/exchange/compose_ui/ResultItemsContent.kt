/*
 * Composable holder that draws the header, then one default exchange card for each map in the
 * state's list, read at composition.
 */
package com.bribelia.module_func_profile.exchange.compose_ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

class ResultItemsContent(private val state: State<List<Map<String, String>>?>) {
    @Composable
    fun LazyItemScope.renderResultItems() {
        ShowHeaderItem()
        // A null list draws only the header, as an empty list does.
        state.value?.let { items ->
            for (item in items) {
                ExchangeCardItemDefault(item)
            }
        }
    }
}
