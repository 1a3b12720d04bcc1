/*
 * Holds a no-argument composable lambda that shows TalkDetailEmptyPage with a fixed description
 * string.
 */
package com.bribelia.module_func_talk.ui.components.detail

import androidx.compose.runtime.Composable

internal val emptyPageContent: @Composable () -> Unit = {
    TalkDetailEmptyPage(pageDesc = "暂无数据")
}
