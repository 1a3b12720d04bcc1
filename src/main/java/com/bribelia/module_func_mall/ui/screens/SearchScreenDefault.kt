package com.bribelia.module_func_mall.ui.screens

import androidx.compose.runtime.Composable
import com.bribelia.module_func_mall.data.models.MallSearchHistoryResponse
import com.bribelia.module_func_mall.data.models.MallSearchSuggestResponse
import com.bribelia.module_func_mall.ui.viewmodels.MallSearchViewModel

/**
 * Renders the search page in its empty state, loading: normal page type, blank keyword, no history or
 * categories, every section and button hidden, and all callbacks doing nothing.
 */
@Composable
private fun SearchScreenDefault() {
    MallSearchContent(
        showLoading = true,
        pageType = MallSearchViewModel.PageType.PAGE_TYPE_NORMAL,
        searchText = "",
        onSearchTextChange = { },
        onSearchClick = { },
        onBackClick = { },
        historyItems = emptyList<MallSearchHistoryResponse.HistoryItem>(),
        showDeleteConfirm = false,
        onHistoryItemClick = { },
        onDeleteHistoryClick = { },
        onDeleteHistoryCancel = { },
        onDeleteHistoryConfirm = { },
        matchResults = emptyList<MallSearchSuggestResponse.SearchCategoryItem>(),
        isMatchLoadingMore = false,
        hasMatchMore = false,
        onMatchLoadMore = { },
        searchResults = emptyList<MallSearchSuggestResponse.SearchCategoryItem>(),
        isSearchLoadingMore = false,
        hasSearchMore = false,
        onSearchLoadMore = { },
        isDeleteDialogShown = false,
        onDismissDeleteDialog = { },
    )
}
