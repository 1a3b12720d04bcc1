/*
 * Renders MallSearchHistory with fixed sample data: one stored composable fills the screen with
 * the theme background, pins its content to the top-start corner and passes ten history entries
 * plus callbacks that do nothing.
 */
package com.bribelia.module_func_mall.ui.components.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.bribelia.module_func_mall.data.models.MallSearchHistoryResponse

internal object ComposableSingletonsMallSearchHistoryKt {

    val lambda1852170326: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background),
            contentAlignment = Alignment.TopStart
        ) {
            // All ten HistoryItem values are identical, so the list holds duplicates of the same
            // id and text. Because listOf runs inside the composable, a fresh list is built on
            // every recomposition, and the empty onItemClick and onClear lambdas mean taps and
            // clearing leave it unchanged.
            MallSearchHistory(
                list = listOf(
                    MallSearchHistoryResponse.HistoryItem(1, "青少年", "2025-09-10 19:19:20"),
                    MallSearchHistoryResponse.HistoryItem(1, "青少年", "2025-09-10 19:19:20"),
                    MallSearchHistoryResponse.HistoryItem(1, "青少年", "2025-09-10 19:19:20"),
                    MallSearchHistoryResponse.HistoryItem(1, "青少年", "2025-09-10 19:19:20"),
                    MallSearchHistoryResponse.HistoryItem(1, "青少年", "2025-09-10 19:19:20"),
                    MallSearchHistoryResponse.HistoryItem(1, "青少年", "2025-09-10 19:19:20"),
                    MallSearchHistoryResponse.HistoryItem(1, "青少年", "2025-09-10 19:19:20"),
                    MallSearchHistoryResponse.HistoryItem(1, "青少年", "2025-09-10 19:19:20"),
                    MallSearchHistoryResponse.HistoryItem(1, "青少年", "2025-09-10 19:19:20"),
                    MallSearchHistoryResponse.HistoryItem(1, "青少年", "2025-09-10 19:19:20")),
                onItemClick = {},
                onClear = {}
            )
        }
    }
}
