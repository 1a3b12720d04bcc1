/*
 * Forwards each mall request unchanged to the injected MallApi and returns its nullable
 * CommonResponse, with no caching, mapping or error handling of its own. Because the class is a
 * Singleton with an injected constructor, every injection site shares one instance. Every method
 * is suspend, so callers must invoke them from a coroutine.
 */
package com.bribelia.module_func_mall.data.datasource

import com.bribelia.module_func_mall.data.api.MallApi
import com.bribelia.module_func_mall.data.models.MallCategoryListResponse
import com.bribelia.module_func_mall.data.models.MallClearSearchHistoryResponse
import com.bribelia.module_func_mall.data.models.MallProductListResponse
import com.bribelia.module_func_mall.data.models.MallScreenBannerRepose
import com.bribelia.module_func_mall.data.models.MallSearchHistoryResponse
import com.bribelia.module_func_mall.data.models.MallSearchSuggestResponse
import com.bribelia.module_net.mvvm.response.CommonResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MallRemoteDataSource @Inject constructor(
    private val mallApi: MallApi
) {
    suspend fun mallBanner(): CommonResponse<List<MallScreenBannerRepose>>? {
        return mallApi.mallBanner()
    }

    /**
     * Each argument defaults to null and is passed on as is, so callers can leave out the category
     * or paging values; MallApi decides how a null is sent.
     */
    suspend fun getProductList(
        categoryId: Int? = null,
        page: Int? = null,
        perPage: Int? = null,
    ): CommonResponse<MallProductListResponse>? {
        return mallApi.getProductList(categoryId, page, perPage)
    }

    /**
     * Unlike the other calls, source and sourceId are required here.
     */
    suspend fun getCategoryList(source:String,sourceId:Int,): CommonResponse<List<MallCategoryListResponse>>? {
        return mallApi.getCategoryList(source,sourceId)
    }

    /**
     * recordSearch is an Int rather than a Boolean, and it goes to MallApi unchanged along with
     * the search words and paging values.
     */
    suspend fun getSearchSuggest(
        page: Int? = null,
        perPage: Int? = null,
        searchWords: String? = null,
        recordSearch: Int? = null,
    ): CommonResponse<MallSearchSuggestResponse>? {
        return mallApi.getSearchSuggest(page, perPage, searchWords, recordSearch)
    }

    suspend fun getSearchHistory(): CommonResponse<MallSearchHistoryResponse>? {
        return mallApi.getSearchHistory()
    }

    /**
     * Returns only the server's response to the clear request; nothing local is changed here.
     */
    suspend fun clearSearchHistory(): CommonResponse<MallClearSearchHistoryResponse>? {
        return mallApi.clearSearchHistory()
    }
}
