/*
 * Holds the mall list screen's state as flows that the UI observes. initRequest loads a type's
 * categories, picks a tab and chains into that tab's first product page. Tab taps, refresh and
 * load-more also go through requestProducts. Its reply is applied only if categoryId is unchanged,
 * and its complete callback clears all three loading flags.
 */
package com.bribelia.module_func_mall.ui.viewmodels

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.bribelia.module_business_base.app_goto.AppGotoHelper
import com.bribelia.module_func_mall.data.models.MallCategoryListResponse
import com.bribelia.module_func_mall.data.models.MallProductListResponse
import com.bribelia.module_func_mall.data.models.MallScreenBannerRepose
import com.bribelia.module_func_mall.data.repository.MallRepository
import com.bribelia.module_func_mall.ui.components.list.MallListLeftTabUiState
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber
import javax.inject.Inject

/**
 * The mall list: banners, the categories of one product type as tabs, and the products of the
 * selected category, fetched page by page.
 */
@HiltViewModel
class MallListViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val mallRepository: MallRepository,
    application: Application,
) : BaseViewModel<MallRepository>(application) {

    override fun initRepository(): MallRepository = mallRepository

    /** The product type asked for first; -1 until one is chosen. */
    var initType = -1

    /**
     * Exposed read-only as finalType; only changeProductType writes it, together with initType.
     */
    private val _finalType = MutableStateFlow(-1)
    val finalType: StateFlow<Int> = _finalType

    val isLoading = MutableStateFlow(false)
    val isRefreshLoading = MutableStateFlow(false)
    val isLoadMore = MutableStateFlow(false)
    val hasMore = MutableStateFlow(false)
    val isGlobalEmpty = MutableStateFlow(false)
    val mallListLeftTabUiState = MutableStateFlow(MallListLeftTabUiState(emptyList(), 0))
    val mallListProductItems = MutableStateFlow<List<MallProductListResponse.ProductItem>>(emptyList())
    val mallBannerItems = MutableStateFlow<List<MallScreenBannerRepose>>(emptyList())

    /**
     * The category whose products are shown, or null when the type has no categories.
     * requestProducts reads it when sending and again when the reply lands.
     */
    private var categoryId: Int? = null
    /**
     * The last page applied for categoryId. It changes only when a reply is accepted, so a failed
     * load-more asks for the same page next time.
     */
    private var page = 1

    fun changeProductType(reason: String, type: Int) {
        Timber.tag("MallListViewModel").d("changeProductType $reason type=$type")
        initType = type
        _finalType.value = type
    }

    /** Loads the categories of the type and the first page of the selected one. */
    fun initRequest(type: Int) {
        isLoading.value = true
        launchRequest({ mallRepository.getCategoryList(CATEGORY_SOURCE, type) }, {
            val tabs = it.data.orEmpty()
            // A tab with isSelected 1 wins, else the first tab. Tabs with ids 3 (isSelected 0) and
            // 7 (isSelected 1) select 7; with none marked, 3 is selected. An empty list gives
            // null, shown as tab id 0.
            val selected = (tabs.firstOrNull { tab -> tab.isSelected == 1 } ?: tabs.firstOrNull())?.categoryId
            mallListLeftTabUiState.value = MallListLeftTabUiState(tabs, selected ?: 0)
            isGlobalEmpty.value = tabs.isEmpty()
            categoryId = selected
            // With no tabs no product request runs, so isLoading must be cleared here.
            if (tabs.isEmpty()) isLoading.value = false else requestProducts(1)
        }, showLoading = false, error = {
            isLoading.value = false
            handleError(it) { false }
        })
    }

    fun onTabSelected(category: MallCategoryListResponse) {
        // Tapping the shown tab again does nothing unless its list is empty, in which case it
        // reloads.
        if (category.categoryId == categoryId && mallListProductItems.value.isNotEmpty()) return
        categoryId = category.categoryId
        mallListProductItems.value = emptyList()
        isLoading.value = true
        requestProducts(1)
    }

    fun onRightRefresh() {
        isRefreshLoading.value = true
        requestProducts(1)
    }

    fun onRightLoadMore() {
        // Skips while a load-more is running or the last page was reached, so the same next page
        // isn't asked for twice.
        if (isLoadMore.value || !hasMore.value) return
        isLoadMore.value = true
        requestProducts(page + 1)
    }

    fun onBannerRefresh() {
        launchRequest({ mallRepository.getMallBannerList() }, {
            mallBannerItems.value = it.data.orEmpty()
        }, showLoading = false, error = {})
    }

    fun bannerToDetail(banner: MallScreenBannerRepose) {
        AppGotoHelper.handleGoto(banner.goto)
    }

    /** Page 1 replaces the list, later pages are appended; a reply for an old tab is dropped. */
    private fun requestProducts(pageNum: Int) {
        // Captured so the reply can be compared. If the user moves from category 3 to 7 before
        // page 2 of 3 arrives, categoryId is 7 and that reply is dropped.
        val requestedCategory = categoryId
        launchRequest({ mallRepository.getProductList(requestedCategory, pageNum, PAGE_SIZE) }, {
            if (requestedCategory == categoryId) {
                val data = it.data
                val items = data?.data.orEmpty()
                mallListProductItems.value = if (pageNum == 1) items else mallListProductItems.value + items
                page = pageNum
                // More pages exist while currentPage is below lastPage: 2 of 5 gives true, 5 of 5
                // gives false, and a reply without data gives false.
                hasMore.value = data != null && data.currentPage < data.lastPage
            }
        }, showLoading = false, error = {
            handleError(it) { false }
        }, complete = {
            isLoading.value = false
            isRefreshLoading.value = false
            isLoadMore.value = false
        })
    }

    companion object {
        /** Where the categories are shown, sent as their source. */
        private const val CATEGORY_SOURCE = "mall"
        private const val PAGE_SIZE = 20
    }
}
