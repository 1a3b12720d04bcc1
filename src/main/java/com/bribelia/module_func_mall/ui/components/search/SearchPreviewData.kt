package com.bribelia.module_func_mall.ui.components.search

import com.bribelia.module_func_mall.data.models.MallSearchSuggestResponse

/** Sample search data that the previews of this package show. */
internal val previewSearchProductItemList = listOf(
    MallSearchSuggestResponse.SearchProductItem(1, "青少年家庭心理同行者计划", "", "4980.00", "一年", "标签", "青", 1)
)

internal val previewSearchCategoryItemList = listOf(
    MallSearchSuggestResponse.SearchCategoryItem("青少年", 1, 1, previewSearchProductItemList)
)
