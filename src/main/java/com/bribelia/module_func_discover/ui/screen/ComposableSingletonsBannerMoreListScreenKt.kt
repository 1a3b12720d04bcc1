package com.bribelia.module_func_discover.ui.screen

import androidx.compose.runtime.Composable
import com.bribelia.module_business_base.mvvm.response.BbcAiEvaluationEntries

// 示例数据：BannerMoreList 列表内容
val bannerMoreListSampleContent: @Composable () -> Unit = {
    val sampleList = listOf(
        BbcAiEvaluationEntries.ListBean("test", "", false, false, "", "测四", "", 0.0f, ""),
        BbcAiEvaluationEntries.ListBean("test", "", false, false, "", "测四", "", 0.0f, ""),
    )
    BannerMoreListContentEntry(
        isLoading = false,
        onRetry = {},
        items = sampleList,
        onLoadMore = {},
        onItemClick = {},
    )
}
