/*
 * Shows a centered "loading more" caption in the theme's small body style while a list fetches
 * further items, and draws nothing otherwise. The preview renders the loading state inside the app
 * theme.
 */
package com.bribelia.module_business_base.compose_widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.compose.DevicePreviews

@Composable
fun LoadMore(loading: Boolean, flag: Boolean) {
    // When loading is false nothing is emitted, so the footer takes no space.
    if (loading) {
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "正在加载更多",
                color = MaterialTheme.colorScheme.onTertiaryContainer,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

@DevicePreviews
@Composable
fun LoadMoreIsLoadingMorePreview() {
    AppTheme {
        LoadMore(loading = true, flag = true)

    }
}
