/*
 * Draws one evaluation comment row by taking the entry at the given index from a fixed list and
 * handing it to EvaCommentItemView.
 */
package com.bribelia.module_func_home.product_detail.compose_ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.bribelia.module_func_home.product_detail.mvvm.response.ProductEvaluateInfo

internal class EvaluationItemsContent(
    private val currentItems: List<ProductEvaluateInfo.Data>
) {

    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within currentItems, or the lookup throws IndexOutOfBoundsException.
        val evaluateData = currentItems[index]
        EvaCommentItemView(evaluateData)
    }
}
