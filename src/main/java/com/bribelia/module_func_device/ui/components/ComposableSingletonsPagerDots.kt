/*
 * Two PagerDots samples, one with two pages and one with three, each select an index that lies
 * within 0 until count.
 */
package com.bribelia.module_func_device.ui.components

import androidx.compose.runtime.Composable

internal val pagerDotsTwoPagesSample: @Composable () -> Unit = {
    PagerDots(
        count = 2,
        selectedIndex = 0
    )
}

internal val pagerDotsThreePagesSample: @Composable () -> Unit = {
    PagerDots(
        count = 3,
        selectedIndex = 1
    )
}
