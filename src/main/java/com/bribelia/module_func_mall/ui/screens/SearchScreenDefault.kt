package com.bribelia.module_func_mall.ui.screens

import androidx.compose.runtime.Composable
import com.bribelia.module_func_mall.data.models.MallSearchHistoryResponse
import com.bribelia.module_func_mall.data.models.MallSearchSuggestResponse
import com.bribelia.module_func_mall.ui.viewmodels.MallSearchViewModel

/**
 * Renders the search page in its empty state: normal page type, blank keyword, no history or
 * categories, every section and button hidden, and all callbacks doing nothing.
 */
@Composable
private fun SearchScreenDefault() {
    MallSearchContent(
        shouldShowContent = true,
        pageType = MallSearchViewModel.PageType.PAGE_TYPE_NORMAL,
        searchKeyword = "",
        onSearchQueryChange = { },
        onSearchActionClick = { },
        onBackClick = { },
        historyItems = emptyList<MallSearchHistoryResponse.HistoryItem>(),
        isClearButtonVisible = false,
        onHistoryItemClick = { },
        onHistoryClearClick = { },
        onHotErrorRetryClick = { },
        onHotWordsRefresh = { },
        hotRecommendedCategories = emptyList<MallSearchSuggestResponse.SearchCategoryItem>(),
        isHotRankVisible = false,
        isHotRefreshClicked = false,
        onHotCategoryClick = { },
        suggestCategories = emptyList<MallSearchSuggestResponse.SearchCategoryItem>(),
        isSuggestSectionVisible = false,
        isSuggestRefreshClicked = false,
        onSuggestCategoryClick = { },
        isFilterButtonVisible = false,
        onFilterClick = { },
    )
}
