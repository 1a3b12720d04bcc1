/*
 * Renders the mall search page: MallSearchScreen collects the view model's state flows and passes
 * them, together with callbacks, into the stateless MallSearchContent. MallSearchContent draws a
 * title bar above a content area whose content depends on the page type. User actions flow back up
 * as lambdas that call view model methods, so the view model owns the search, history and paging
 * state. The screen itself owns only page visibility and one dialog flag. On first composition the
 * screen requests search history, and a loading spinner and a delete-confirm dialog are layered
 * over the content when their flags are set.
 */
package com.bribelia.module_func_mall.ui.screens

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_base.exposed.PageLifecycleObserver
import com.bribelia.module_business_base.compose_widget.CircleLoading
import com.bribelia.module_business_base.compose_widget.LocalExposureState
import com.bribelia.module_business_base.compose_widget.PageExposureState
import com.bribelia.module_func_mall.data.models.MallSearchHistoryResponse
import com.bribelia.module_func_mall.data.models.MallSearchSuggestResponse
import com.bribelia.module_func_mall.ui.components.search.MallSearchHistory
import com.bribelia.module_func_mall.ui.components.search.MallSearchMatchResult
import com.bribelia.module_func_mall.ui.components.search.MallSearchResult
import com.bribelia.module_func_mall.ui.components.search.MallSearchTitleBar
import com.bribelia.module_func_mall.ui.dialogs.MallSearchHistoryDeleteDialog
import com.bribelia.module_func_mall.ui.viewmodels.MallSearchViewModel

/**
 * Stateless layout: every value arrives as a parameter with an empty or false default, so callers
 * such as the preview can pass only a few arguments and the rest render as empty.
 * showDeleteConfirm and isDeleteDialogShown are separate inputs: the first gates the delete dialog
 * here, and the second is only forwarded to the title bar.
 */
@Composable
fun MallSearchContent(
    modifier: Modifier = Modifier,
    showLoading: Boolean = false,
    pageType: MallSearchViewModel.PageType = MallSearchViewModel.PageType.PAGE_TYPE_NORMAL,
    searchText: String = "",
    onSearchTextChange: (String) -> Unit = {},
    onSearchClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
    historyItems: List<MallSearchHistoryResponse.HistoryItem> = emptyList(),
    showDeleteConfirm: Boolean = false,
    onHistoryItemClick: (MallSearchHistoryResponse.HistoryItem) -> Unit = {},
    onDeleteHistoryClick: () -> Unit = {},
    onDeleteHistoryCancel: () -> Unit = {},
    onDeleteHistoryConfirm: () -> Unit = {},
    matchResults: List<MallSearchSuggestResponse.SearchCategoryItem> = emptyList(),
    isMatchLoadingMore: Boolean = false,
    hasMatchMore: Boolean = false,
    onMatchLoadMore: () -> Unit = {},
    searchResults: List<MallSearchSuggestResponse.SearchCategoryItem> = emptyList(),
    isSearchLoadingMore: Boolean = false,
    hasSearchMore: Boolean = false,
    onSearchLoadMore: () -> Unit = {},
    isDeleteDialogShown: Boolean = false,
    onDismissDeleteDialog: () -> Unit = {}
) {
    // fillMaxHeight gives the column a fixed height, so the weighted content Box below can take
    // whatever height the title bar leaves.
    Column(
        modifier = modifier
            .fillMaxHeight()
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MallSearchTitleBar(
            onBackClick = onBackClick,
            searchText = searchText,
            onSearchTextChange = onSearchTextChange,
            onSearchClick = onSearchClick,
            isDeleteDialogShown = isDeleteDialogShown,
            onDismissDeleteDialog = onDismissDeleteDialog
        )
        // 内容区域
        Box(
            modifier = Modifier
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // 根据页面类型显示不同内容
            when (pageType) {
                // With an empty history list nothing is drawn, so this case then looks the same as
                // PAGE_TYPE_NORMAL below the title bar.
                MallSearchViewModel.PageType.PAGE_TYPE_HISTORY -> {
                    // 显示搜索历史
                    if (historyItems.isNotEmpty()) {
                        MallSearchHistory(
                            list = historyItems,
                            onItemClick = onHistoryItemClick,
                            onClear = onDeleteHistoryClick
                        )
                    }
                }

                // Match and search results each have their own list, loading flag and has-more
                // flag, so switching page type keeps each list's paging state apart.
                MallSearchViewModel.PageType.PAGE_TYPE_MATCH_SEARCH -> {
                    // 显示模糊结果
                    MallSearchMatchResult(
                        list = matchResults,
                        isLoading = isMatchLoadingMore,
                        hasMore = hasMatchMore,
                        onLoadMore = onMatchLoadMore
                    )
                }

                MallSearchViewModel.PageType.PAGE_TYPE_SEARCH -> {
                    // 显示搜索结果
                    MallSearchResult(
                        list = searchResults,
                        isLoading = isSearchLoadingMore,
                        hasMore = hasSearchMore,
                        onLoadMore = onSearchLoadMore
                    )
                }

                MallSearchViewModel.PageType.PAGE_TYPE_NORMAL -> {
                    // 默认为空页面
                }
            }
            // 如果显示加载状态，加载在页面中央
            if (showLoading) {
                // Declared after the when block inside the same Box, so the spinner is drawn on
                // top of whatever page content is showing rather than replacing it.
                Box(
                    modifier = Modifier.fillMaxHeight(),
                    contentAlignment = Alignment.Center
                ) {
                    CircleLoading()
                }
            }
        }
    }

    // 删除确认弹窗
    if (showDeleteConfirm) {
        // Placed outside the Column, so it is composed after the whole page; its visibility comes
        // only from showDeleteConfirm, which the screen takes from the view model's
        // isShowDeleteConfirmDialog.
        MallSearchHistoryDeleteDialog(
            onCancel = onDeleteHistoryCancel,
            onConfirm = onDeleteHistoryConfirm
        )
    }
}

/**
 * Preview with the history page type and the default empty history list, so only the title bar is
 * drawn and the content area stays blank.
 */
@DevicePreviews
@Composable
fun MallSearchPagePreview() {
    AppTheme {
        MallSearchContent(
            showLoading = false,
            pageType = MallSearchViewModel.PageType.PAGE_TYPE_HISTORY
        )
    }
}

/**
 * Entry point wired to a Hilt-provided view model; it reads state and forwards user events,
 * holding no search logic itself.
 */
@Composable
fun MallSearchScreen(
    modifier: Modifier = Modifier,
    model: MallSearchViewModel = hiltViewModel()
) {
    // Null when no dispatcher owner is provided in the composition, in which case the back button
    // callback does nothing.
    val localBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    // Each flow is collected with collectAsStateWithLifecycle, which by default collects only
    // while the lifecycle is at least STARTED; reading .value below makes this screen recompose
    // whenever any of them changes.
    val showLoading = model.isShowLoading.collectAsStateWithLifecycle()
    val pageType = model.pageType.collectAsStateWithLifecycle()
    val searchText = model.searchText.collectAsStateWithLifecycle()
    val searchHistory = model.searchHistory.collectAsStateWithLifecycle()
    val isShowDeleteConfirmDialog = model.isShowDeleteConfirmDialog.collectAsStateWithLifecycle()
    val matchResult = model.matchResult.collectAsStateWithLifecycle()
    val isMatchLoadingMore = model.isMatchLoadingMore.collectAsStateWithLifecycle()
    val hasMatchMore = model.hasMatchMore.collectAsStateWithLifecycle()
    val searchResult = model.searchResult.collectAsStateWithLifecycle()
    val isSearchLoadingMore = model.isSearchLoadingMore.collectAsStateWithLifecycle()
    val hasSearchMore = model.hasSearchMore.collectAsStateWithLifecycle()

    // 页面曝光相关状态管理
    val isPageVisible = remember { mutableStateOf(false) }
    // 删除历史记录弹窗是否在显示中
    val isShowDeleteConfirmShowing = remember { mutableStateOf(false) }

    // 页面启动时的Effect
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the history request runs once when the screen enters composition and
        // is not repeated on recomposition.
        model.requestSearchHistory("LaunchedEffect")
    }


    // 页面生命周期管理
    PageLifecycleObserver(
        onPageVisible = {
            isPageVisible.value = true
        },
        onPageInvisible = {
            isPageVisible.value = false
        }
    )

    // 提供页面曝光状态给子组件
    CompositionLocalProvider(
        LocalExposureState provides PageExposureState(true, isPageVisible.value)
    ) {
        // isPageVisible.value is read inside the provider block, so a visibility change recomposes
        // it and hands children a new PageExposureState. onHistoryItemClick both calls the view
        // model and sets the local isShowDeleteConfirmShowing flag to true. Only the title bar's
        // onDismissDeleteDialog sets that flag back to false.
        MallSearchContent(
            modifier = modifier,
            showLoading = showLoading.value,
            pageType = pageType.value,
            searchText = searchText.value,
            onSearchTextChange = { text ->
                model.onSearchTextChange(MallSearchViewModel.SearchTextChangeReason.INPUT_CHANGE, text)
            },
            onSearchClick = {
                model.onSearchClick()
            },
            onBackClick = {
                // 使用onBackPressedDispatcher处理返回事件
                localBackPressedDispatcher?.onBackPressed()
            },
            historyItems = searchHistory.value,
            showDeleteConfirm = isShowDeleteConfirmDialog.value,
            onHistoryItemClick = { historyItem ->
                model.onHistoryItemClick(historyItem)
                isShowDeleteConfirmShowing.value = true
            },
            onDeleteHistoryClick = {
                model.onDeleteHistoryClick()
            },
            onDeleteHistoryCancel = {
                model.doDeleteHistoryCancel()
            },
            onDeleteHistoryConfirm = {
                model.doDeleteHistoryConfirm()
            },
            matchResults = matchResult.value,
            isMatchLoadingMore = isMatchLoadingMore.value,
            hasMatchMore = hasMatchMore.value,
            onMatchLoadMore = { model.onMatchLoadMore() },
            searchResults = searchResult.value,
            isSearchLoadingMore = isSearchLoadingMore.value,
            hasSearchMore = hasSearchMore.value,
            onSearchLoadMore = { model.onSearchLoadMore() },
            isDeleteDialogShown = isShowDeleteConfirmShowing.value,
            onDismissDeleteDialog = { isShowDeleteConfirmShowing.value = false }
        )
    }
}
