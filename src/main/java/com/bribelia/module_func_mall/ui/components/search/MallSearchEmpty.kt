/*
 * Shows the empty state for a search with no matching goods: the img_mall_conetnt_empty picture
 * above the caption, centred on both axes within the bounds the caller's modifier sets.
 */
package com.bribelia.module_func_mall.ui.components.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.bribelia.module_func_mall.R

/**
 * A search that found nothing: an image over a caption, centred by the caller.
 */
@Composable
fun MallSearchEmpty(modifier: Modifier = Modifier) {
    // Centring along the column's height only shows when the modifier gives more height than the
    // image and caption need.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painter = painterResource(R.drawable.img_mall_conetnt_empty), contentDescription = "暂无相关商品")
        Text(
            text = "暂无相关商品",
            color = MaterialTheme.colorScheme.onTertiaryContainer,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
