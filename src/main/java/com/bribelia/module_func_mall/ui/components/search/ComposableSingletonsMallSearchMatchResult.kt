/*
 * Keeps one stored composable that fills the screen with the theme background, aligns content to
 * the top-start corner and shows MallSearchMatchResult with no arguments passed, so only that
 * function decides what appears.
 */
package com.bribelia.module_func_mall.ui.components.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object ComposableSingletonsMallSearchMatchResultKt {        // 使用Kotlin的函数类型来表示Compose函数
    val lambda1587939243: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background),
            contentAlignment = Alignment.TopStart
        ) {
            MallSearchMatchResult()
        }
    }
}
