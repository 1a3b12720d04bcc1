/*
 * Drives the mall search page through pageType. A blank keyword shows the history, each non-blank
 * edit requests matches, and a search click requests results. Matches and results use the same
 * suggest call with a different record flag, keep separate page counters and more-flags, and drop
 * any reply whose keyword no longer equals searchText. isShowLoading covers only first pages, and
 * the history is cleared only after a confirm dialog.
 */
package com.bribelia.module_func_mall.ui.viewmodels

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.bribelia.module_func_mall.data.models.MallSearchHistoryResponse
import com.bribelia.module_func_mall.data.models.MallSearchSuggestResponse
import com.bribelia.module_func_mall.data.models.mergeWith
import com.bribelia.module_func_mall.data.repository.MallRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber
import javax.inject.Inject

/**
 * The mall search: the history while the keyword is empty, the matches while it is typed, and the
 * results once it is searched. Matches and results are fetched page by page; a later page merges
 * into the categories already shown.
 */
@HiltViewModel
class MallSearchViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val mallRepository: MallRepository,
    application: Application,
) : BaseViewModel<MallRepository>(application) {

    /**
     * This class never sets PAGE_TYPE_NORMAL; it is the value until the history loads or the text
     * changes.
     */
    enum class PageType { PAGE_TYPE_NORMAL, PAGE_TYPE_HISTORY, PAGE_TYPE_MATCH_SEARCH, PAGE_TYPE_SEARCH }

    enum class SearchTextChangeReason { INPUT_CHANGE }

    override fun initRepository(): MallRepository = mallRepository

    val isShowLoading = MutableStateFlow(false)
    val pageType = MutableStateFlow(PageType.PAGE_TYPE_NORMAL)
    val searchText = MutableStateFlow("")
    val searchHistory = MutableStateFlow<List<MallSearchHistoryResponse.HistoryItem>>(emptyList())
    val isShowDeleteConfirmDialog = MutableStateFlow(false)
    val matchResult = MutableStateFlow<List<MallSearchSuggestResponse.SearchCategoryItem>>(emptyList())
    val isMatchLoadingMore = MutableStateFlow(false)
    val hasMatchMore = MutableStateFlow(false)
    val searchResult = MutableStateFlow<List<MallSearchSuggestResponse.SearchCategoryItem>>(emptyList())
    val isSearchLoadingMore = MutableStateFlow(false)
    val hasSearchMore = MutableStateFlow(false)

    /**
     * The last page applied for each list. Each advances only when a reply is accepted, so a
     * failed load-more retries the same page.
     */
    private var matchPage = 1
    private var searchPage = 1

    fun requestSearchHistory(reason: String) {
        Timber.tag("MallSearchViewModel").d("requestSearchHistory $reason")
        launchRequest({ mallRepository.getSearchHistory() }, {
            searchHistory.value = it.data?.historyList.orEmpty()
            // Checked when the reply lands: if the user has typed meanwhile, the match or search
            // page stays in front.
            if (searchText.value.isBlank()) pageType.value = PageType.PAGE_TYPE_HISTORY
        }, showLoading = false)
    }

    fun onSearchTextChange(reason: SearchTextChangeReason, text: String) {
        Timber.tag("MallSearchViewModel").d("onSearchTextChange $reason")
        searchText.value = text
        // Whitespace-only text counts as blank. No request runs, and the old matches stay in
        // matchResult.
        if (text.isBlank()) {
            pageType.value = PageType.PAGE_TYPE_HISTORY
        } else {
            pageType.value = PageType.PAGE_TYPE_MATCH_SEARCH
            requestMatch(1)
        }
    }

    /** A blank keyword searches nothing. */
    fun onSearchClick() {
        if (searchText.value.isBlank()) return
        pageType.value = PageType.PAGE_TYPE_SEARCH
        requestSearch(1)
    }

    /**
     * Sets the text directly instead of through onSearchTextChange, so no match request is made
     * before the search.
     */
    fun onHistoryItemClick(item: MallSearchHistoryResponse.HistoryItem) {
        searchText.value = item.keyword
        onSearchClick()
    }

    fun onDeleteHistoryClick() {
        isShowDeleteConfirmDialog.value = true
    }

    fun doDeleteHistoryCancel() {
        isShowDeleteConfirmDialog.value = false
    }

    fun doDeleteHistoryConfirm() {
        isShowDeleteConfirmDialog.value = false
        // The local list is emptied only after the server call succeeds; the dialog closes either
        // way.
        launchRequest({ mallRepository.clearSearchHistory() }, {
            searchHistory.value = emptyList()
        }, showLoading = false)
    }

    fun onMatchLoadMore() {
        // Ignored while a load-more is running or the last page is shown.
        if (isMatchLoadingMore.value || !hasMatchMore.value) return
        isMatchLoadingMore.value = true
        requestMatch(matchPage + 1)
    }

    fun onSearchLoadMore() {
        if (isSearchLoadingMore.value || !hasSearchMore.value) return
        isSearchLoadingMore.value = true
        requestSearch(searchPage + 1)
    }

    /** Matches are not recorded in the history; a reply for an older keyword is dropped. */
    private fun requestMatch(page: Int) {
        val keyword = searchText.value
        // Only a first page shows the full loading state; later pages use isMatchLoadingMore.
        if (page == 1) isShowLoading.value = true
        launchRequest({ mallRepository.getSearchSuggest(page, PAGE_SIZE, keyword, RECORD_NO) }, {
            // If the user types ab then abc, the reply for ab lands after searchText is abc and is
            // dropped.
            if (keyword == searchText.value) {
                val data = it.data
                matchResult.value = merge(page, matchResult.value, data)
                matchPage = page
                // currentPage 2 of lastPage 3 gives true; 3 of 3, or no data, gives false.
                hasMatchMore.value = data != null && data.currentPage < data.lastPage
            }
        }, showLoading = false, complete = {
            isShowLoading.value = false
            isMatchLoadingMore.value = false
        })
    }

    /** A searched keyword is recorded in the history, which is fetched again afterwards. */
    private fun requestSearch(page: Int) {
        val keyword = searchText.value
        if (page == 1) isShowLoading.value = true
        launchRequest({ mallRepository.getSearchSuggest(page, PAGE_SIZE, keyword, RECORD_YES) }, {
            if (keyword == searchText.value) {
                val data = it.data
                searchResult.value = merge(page, searchResult.value, data)
                searchPage = page
                hasSearchMore.value = data != null && data.currentPage < data.lastPage
                // The keyword is non-blank here, so the refetched history updates the list without
                // leaving the search page.
                if (page == 1) requestSearchHistory("search")
            }
        }, showLoading = false, complete = {
            isShowLoading.value = false
            isSearchLoadingMore.value = false
        })
    }

    /**
     * Page 1 replaces the shown list; later pages go through mergeWith with the shown list.
     * Missing data counts as no items, so an empty first page clears the list.
     */
    private fun merge(
        page: Int,
        shown: List<MallSearchSuggestResponse.SearchCategoryItem>,
        data: MallSearchSuggestResponse?,
    ): List<MallSearchSuggestResponse.SearchCategoryItem> {
        val items = data?.data.orEmpty()
        return if (page == 1) items else shown.mergeWith(items)
    }

    companion object {
        private const val PAGE_SIZE = 20
        private const val RECORD_NO = 0
        private const val RECORD_YES = 1
    }
}
