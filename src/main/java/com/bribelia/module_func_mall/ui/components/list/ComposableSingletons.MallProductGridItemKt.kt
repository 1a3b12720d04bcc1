/*
 * Stores a composable lambda that lays out two MallProductGridItem cards side by side. The cards
 * use hardcoded ProductItem data and no-op clicks.
 */
package com.bribelia.module_func_mall.ui.components.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.bribelia.module_func_mall.data.models.MallProductListResponse

val productGridItemContent: @Composable () -> Unit = { PreviewProductGridItem() }

@Composable
private fun PreviewProductGridItem() {
    // With 12 dp padding and 12 dp spacing, the gap between the cards matches the margin around
    // them. Top alignment lines up cards of different heights at their upper edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background)
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        MallProductGridItem(
            modifier = Modifier.weight(1f),
            data = MallProductListResponse.ProductItem(1,"青少年家庭心理同行者计划", 1,"青少年","","19","7天","一周理解孩子问题底层逻辑",1),
            onItemClick = {  }
        )

        MallProductGridItem(
            modifier = Modifier.weight(1f),
            data = MallProductListResponse.ProductItem(2,"青少年同行者计划：启航营", 1,"青少年","","1288","1年","",1),
            onItemClick = {  }
        )
    }

}
