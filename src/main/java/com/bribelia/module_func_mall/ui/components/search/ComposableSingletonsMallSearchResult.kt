/*
 * Keeps one stored composable that fills the screen with the theme background, aligns content to
 * the top-start corner and calls MallSearchResult with no arguments, so nothing outside that
 * function shapes what it shows.
 */
package com.bribelia.module_func_mall.ui.components.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object ComposableSingletonsMallSearchResultKt {
    // 使用@Composable注解标记一个匿名函数
    val lambda1219526723: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background),
            contentAlignment = Alignment.TopStart
        ) {
            MallSearchResult()
        }
    }
}
