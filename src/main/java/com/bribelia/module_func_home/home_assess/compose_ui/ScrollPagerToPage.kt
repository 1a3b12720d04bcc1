package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

// 将 Pager 滚动到指定页面
@OptIn(ExperimentalFoundationApi::class)
internal suspend fun ScrollPagerToPage(
    state: PagerState,
    page: Int
) {
    // 使用弹簧动画添加滚动过渡效果
    state.animateScrollToPage(
        page,
        animationSpec = spring()
    )
}
