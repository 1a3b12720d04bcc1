/*
 * Shows one MallSearchProductItem in a full-width box with the theme surface colour, fed by a
 * single SearchProductItem built with named arguments and an item-click callback that does
 * nothing.
 */
package com.bribelia.module_func_mall.ui.components.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.bribelia.module_func_mall.data.models.MallSearchSuggestResponse

internal object ComposableSingletonsMallSearchProductItemKt {
    // 使用 @Composable 匿名函数初始化
    val lambda_1351345990: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface),
            contentAlignment = Alignment.TopStart
        ) {
            // Named arguments keep each value tied to its field whatever the constructor order.
            // highlightWord is a single character that also begins productName, and the price is
            // passed as a string, not a number.
            MallSearchProductItem(
                searchItem = MallSearchSuggestResponse.SearchProductItem(
                    productConfigId = 1,
                    productName = "青少年家庭心理同行者计划",
                    thumbnailUrl = "",
                    price = "4980.00",
                    priceSuffix = "一年",
                    sellPoint = "标签",
                    highlightWord = "青",
                    businessType = 1
                ),
                onItemClick = {}
            )
        }
    }
}
