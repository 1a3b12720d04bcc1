/*
 * Keeps one stored composable that fills all available space with the theme surface colour and
 * centres MallSearchEmpty in it, so the empty-result view can be rendered without any data.
 */
package com.bribelia.module_func_mall.ui.components.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object ComposableSingletonsMallSearchEmptyKt {
    // 使用Kotlin的函数类型来表示Compose函数
    val lambda1055716324: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.surface),
            contentAlignment = Alignment.Center
        ) {
            MallSearchEmpty()
        }
    }
}
