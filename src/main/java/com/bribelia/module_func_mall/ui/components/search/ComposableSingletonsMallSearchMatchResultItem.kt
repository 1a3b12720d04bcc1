/*
 * Stacks three MallSearchMatchResultItem rows built from the same SearchProductItem values inside
 * a full-width column that uses the theme background, 20dp padding and 12dp gaps, giving a fixed
 * list of repeated rows.
 */
package com.bribelia.module_func_mall.ui.components.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribelia.module_func_mall.data.models.MallSearchSuggestResponse

internal object ComposableSingletonsMallSearchMatchResultItemKt {
    // 使用Kotlin的函数类型来表示Compose函数
    val lambda278230868: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.background)
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The SearchProductItem arguments are positional, so changing that constructor's
            // parameter order would silently shift these values. Spacing works out as two 12dp
            // gaps between the three rows, 24dp in all, plus 20dp of padding on every side.
            MallSearchMatchResultItem(
                matchItem = MallSearchSuggestResponse.SearchProductItem(1, "青少年家庭心理同行者计划", "","4980.00","一年","标签","青",1)
            )
            MallSearchMatchResultItem(
                matchItem = MallSearchSuggestResponse.SearchProductItem(1, "青少年家庭心理同行者计划", "","4980.00","一年","标签","青",1)
            )
            MallSearchMatchResultItem(
                matchItem = MallSearchSuggestResponse.SearchProductItem(1, "青少年家庭心理同行者计划", "","4980.00","一年","标签","青",1)
            )
        }
    }
}
