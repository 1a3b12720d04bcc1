/*
 * Adapts an item-based span function to the grid's index-based span callback. It looks up the item
 * at each index and passes the span scope through unchanged, so spans depend on the item and not
 * on its position.
 */
package com.bribelia.module_func_home.free_clinical.compose_widget

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class UnifiedTimeSlotGridSpanLambda(
    private val span: (LazyGridItemSpanScope, Any?) -> GridItemSpan,
    private val items: List<Any?>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return span.invoke(scope, items[index])
    }
}
