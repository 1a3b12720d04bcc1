/*
 * Renders MallSearchResultType on its own: one stored composable fills the screen with the theme
 * background, aligns to the top-start corner and passes a fixed SearchCategoryItem.
 */
package com.bribelia.module_func_mall.ui.components.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.bribelia.module_func_mall.data.models.MallSearchSuggestResponse

internal object ComposableSingletonsMallSearchResultTypeKt {
    // 使用@Composable注解标记的函数类型变量
    val lambda1838995958: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background),
            contentAlignment = Alignment.TopStart
        ) {
            // The category item is built positionally from a text, two values of 1 and an empty
            // list, so the component is shown with nothing in that list.
            MallSearchResultType(
                searchCategoryItem = MallSearchSuggestResponse.SearchCategoryItem("青少年", 1, 1, emptyList())
            )
        }
    }
}
