/*
 * Tests MallListViewModel and MallSearchViewModel over a MallApi stub, through the real repository
 * and data source. Each paged stub returns one item per call, named from its arguments, with fixed
 * count fields under which the models stop after page 2. The product, suggestion and history calls
 * each append a line to asked, so the tests check both what the models show and which calls were
 * made in what order. LocalApi.await only runs the main looper until the models' results arrive.
 */
package com.bribelia.module_func_mall.ui.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.bribelia.module_base.Global
import com.bribelia.module_func_login.LocalApi
import com.bribelia.module_func_mall.data.api.MallApi
import com.bribelia.module_func_mall.data.datasource.MallRemoteDataSource
import com.bribelia.module_func_mall.data.models.MallCategoryListResponse
import com.bribelia.module_func_mall.data.models.MallClearSearchHistoryResponse
import com.bribelia.module_func_mall.data.models.MallProductListResponse
import com.bribelia.module_func_mall.data.models.MallScreenBannerRepose
import com.bribelia.module_func_mall.data.models.MallSearchHistoryResponse
import com.bribelia.module_func_mall.data.models.MallSearchSuggestResponse
import com.bribelia.module_func_mall.data.repository.MallRepository
import com.bribelia.module_net.mvvm.response.CommonResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The mall's view models over a back end that serves two pages of everything. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class MallViewModelsTest {
    /**
     * Call log in order; only product, suggestion and history calls are recorded.
     */
    private val asked = mutableListOf<String>()

    /**
     * Wraps data in the response envelope; nothing else on CommonResponse is set.
     */
    private fun <T> ok(data: T) = CommonResponse<T>().apply { this.data = data }

    private val api = object : MallApi {
        // Category 2 is flagged selected, which is why the list opens on tab 2.
        override suspend fun getCategoryList(source: String, sourceId: Int) =
            ok(listOf(MallCategoryListResponse(1, "儿童"), MallCategoryListResponse(2, "成人", isSelected = 1)))

        // The product name "categoryId-page" lets the test tell pages and tabs apart; page, size
        // and categoryId must be non-null.
        override suspend fun getProductList(categoryId: Int?, page: Int?, size: Int?) = ok(
            MallProductListResponse(4, page!!, size!!, 2, listOf(
                MallProductListResponse.ProductItem(page, "$categoryId-$page", categoryId!!, "", null, null, null, null, 1)
            ))
        ).also { asked += "products $categoryId $page" }

        // One category holding one product named "keyword-page"; the test expects later pages to
        // be merged into that category's subList.
        override suspend fun getSearchSuggest(page: Int?, size: Int?, keyword: String?, recordSearch: Int?) = ok(
            MallSearchSuggestResponse(4, page!!, size!!, 2, listOf(
                MallSearchSuggestResponse.SearchCategoryItem("儿童", 1, 1, listOf(
                    MallSearchSuggestResponse.SearchProductItem(page, "$keyword-$page", null, null, null, null, keyword, 1)
                ))
            ))
        ).also { asked += "suggest $keyword $page $recordSearch" }

        override suspend fun getSearchHistory() =
            ok(MallSearchHistoryResponse(listOf(MallSearchHistoryResponse.HistoryItem(1, "青", "t"))))
                .also { asked += "history" }

        // Not logged, so it never appears in asked.
        override suspend fun clearSearchHistory() = ok(MallClearSearchHistoryResponse(null))

        override suspend fun mallBanner() = ok(emptyList<MallScreenBannerRepose>())
    }

    private val repository = MallRepository(MallRemoteDataSource(api))

    @Test
    fun listLoadsTheSelectedTabPageByPage() {
        val model = MallListViewModel(SavedStateHandle(), repository, ApplicationProvider.getApplicationContext())
        // Loads the categories, then page 1 of the selected tab, which is logged as "products 2
        // 1".
        model.initRequest(0)
        LocalApi.await { model.mallListProductItems.value.isNotEmpty() && !model.isLoading.value }
        assertEquals(2, model.mallListLeftTabUiState.value.initTabId)
        // After page 1 of 2, more pages remain.
        assertTrue(model.hasMore.value)

        model.onRightLoadMore()
        LocalApi.await { model.mallListProductItems.value.size == 2 }
        assertEquals(listOf("2-1", "2-2"), model.mallListProductItems.value.map { it.productName })
        // After page 2 nothing remains, so the extra load call below must not ask again.
        assertFalse(model.hasMore.value)
        model.onRightLoadMore()

        // Choosing tab 1 starts again at page 1 and replaces the list.
        model.onTabSelected(MallCategoryListResponse(1, "儿童"))
        LocalApi.await { model.mallListProductItems.value.map { it.productName } == listOf("1-1") }
        // The exact log proves the second load-more after the last page sent nothing.
        assertEquals(listOf("products 2 1", "products 2 2", "products 1 1"), asked)
    }

    @Test
    fun searchMatchesWhileTypingAndMergesLaterPages() {
        val model = MallSearchViewModel(SavedStateHandle(), repository, ApplicationProvider.getApplicationContext())
        model.requestSearchHistory("test")
        LocalApi.await { model.searchHistory.value.isNotEmpty() }
        // With history loaded and no text typed, the history page is shown.
        assertEquals(MallSearchViewModel.PageType.PAGE_TYPE_HISTORY, model.pageType.value)

        model.onSearchTextChange(MallSearchViewModel.SearchTextChangeReason.INPUT_CHANGE, "青")
        // Typing switches to the match page at once, before any answer comes back.
        assertEquals(MallSearchViewModel.PageType.PAGE_TYPE_MATCH_SEARCH, model.pageType.value)
        LocalApi.await { model.matchResult.value.isNotEmpty() && !model.isShowLoading.value }
        model.onMatchLoadMore()
        // Page 2's product is merged into the single category, giving two items.
        LocalApi.await { model.matchResult.value.single().subList.size == 2 }
        assertFalse(model.hasMatchMore.value)

        // Tapping a history item runs a full search for its word and then fetches the history
        // again.
        model.onHistoryItemClick(model.searchHistory.value.single())
        assertEquals(MallSearchViewModel.PageType.PAGE_TYPE_SEARCH, model.pageType.value)
        LocalApi.await { model.searchResult.value.isNotEmpty() && asked.count { it == "history" } == 2 }
        // Both match pages go out with recordSearch 0, the full search with 1, and the history is
        // fetched again after it.
        assertEquals(listOf("history", "suggest 青 1 0", "suggest 青 2 0", "suggest 青 1 1", "history"), asked)
    }
}
