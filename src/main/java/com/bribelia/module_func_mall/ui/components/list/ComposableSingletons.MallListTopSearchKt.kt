/*
 * Stores two composable lambdas. The first draws a 24 dp back icon from the shared resource
 * module, tinted with the theme's colorFF333333 extension colour. The second calls
 * MallListTopSearch.
 */
package com.bribelia.module_func_mall.ui.components.list

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.colorFF333333
import com.bribelia.module_resource.R

val topSearchBackIconContent: @Composable () -> Unit = { TopSearchBackIcon() }
val topSearchPreviewContent: @Composable () -> Unit = { PreviewMallListTopSearch() }

@Composable
private fun TopSearchBackIcon() {
    Icon(
        painter = painterResource(R.drawable.mr_icon_page_back_black),
        contentDescription = "返回",
        modifier = Modifier.size(24.dp),
        tint = MaterialTheme.colorScheme.colorFF333333
    )
}

@Composable
private fun PreviewMallListTopSearch() {
    // The search callback is empty, so tapping search does nothing here and only the layout is
    // shown.
    MallListTopSearch(
        onSearchClick = { }
    )
}
