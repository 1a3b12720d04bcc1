/*
 * Stores a composable lambda that renders one MallProductItem from a hardcoded ProductItem, placed
 * top-left in a full-width box with the surface colour.
 */
package com.bribelia.module_func_mall.ui.components.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.bribelia.module_func_mall.data.models.MallProductListResponse

val productItemContent: @Composable () -> Unit = { PreviewProductItem() }

@Composable
private fun PreviewProductItem() {
    Box(
        modifier = Modifier.fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface),
        contentAlignment = Alignment.TopStart
    ) {
        MallProductItem(
            data = MallProductListResponse.ProductItem(1,"青少年家庭心理同行者计划", 1,"青少年","","4980.00","一年","标签",1),
            onClick = {}
        )
    }
}
