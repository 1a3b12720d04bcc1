/*
 * Draws a category heading for the mall search suggestions: the category name in small text above
 * a horizontal divider, stacked in a full-width column on the surface colour. It takes no click
 * handler and keeps no state.
 */
package com.bribelia.module_func_mall.ui.components.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_func_mall.data.models.MallSearchSuggestResponse

@Composable
fun MallSearchResultType(
    modifier: Modifier = Modifier,
    searchCategoryItem: MallSearchSuggestResponse.SearchCategoryItem
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colorScheme.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The insets are on the text alone, so the divider below still spans the column's full
        // width.
        Text(
            text = searchCategoryItem.categoryName,
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
            color = MaterialTheme.colorScheme.onTertiaryContainer,
            style = MaterialTheme.typography.bodySmall
        )
        HorizontalDivider()
    }
}

/**
 * Previews the heading inside AppTheme with the first entry of previewSearchCategoryItemList.
 */
@DevicePreviews
@Composable
fun MallSearchResultTypePreview() {
    AppTheme {
        MallSearchResultType(
            searchCategoryItem = previewSearchCategoryItemList[0]
        )
    }
}
