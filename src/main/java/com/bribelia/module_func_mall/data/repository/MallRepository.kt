/*
 * Exposes the mall's remote calls for banners, search history and its clearing, categories, paged
 * products and search suggestions to the rest of the module. It is a Hilt singleton, so every
 * injection point shares one instance and one data source. Each method is a suspend pass-through
 * that returns the data source's CommonResponse after forcing it non-null with !!. A null result
 * therefore surfaces as a NullPointerException in the calling coroutine instead of a null return.
 */
package com.bribelia.module_func_mall.data.repository

import com.bribelia.module_func_mall.data.datasource.MallRemoteDataSource
import com.bribelia.module_func_mall.data.models.MallCategoryListResponse
import com.bribelia.module_func_mall.data.models.MallClearSearchHistoryResponse
import com.bribelia.module_func_mall.data.models.MallProductListResponse
import com.bribelia.module_func_mall.data.models.MallScreenBannerRepose
import com.bribelia.module_func_mall.data.models.MallSearchHistoryResponse
import com.bribelia.module_func_mall.data.models.MallSearchSuggestResponse
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.response.CommonResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MallRepository @Inject constructor(
    private val remoteDataSource: MallRemoteDataSource,
) : BaseRepository() {

    suspend fun getMallBannerList(): CommonResponse<List<MallScreenBannerRepose>> {
        // The !! here and in every method below turns a null from the data source into a thrown
        // exception, so callers never receive null.
        return remoteDataSource.mallBanner()!!
    }

    suspend fun getSearchHistory(): CommonResponse<MallSearchHistoryResponse> {
        return remoteDataSource.getSearchHistory()!!
    }

    suspend fun clearSearchHistory(): CommonResponse<MallClearSearchHistoryResponse> {
        return remoteDataSource.clearSearchHistory()!!
    }

    suspend fun getCategoryList(
        source: String,
        sourceId: Int,
    ): CommonResponse<List<MallCategoryListResponse>> {
        // source and sourceId reach the data source as given; nothing is checked or defaulted.
        return remoteDataSource.getCategoryList(source, sourceId)!!
    }

    /**
     * All three arguments default to null and are passed in the order categoryId, pageNum,
     * pageSize; any left out reach the data source as null.
     */
    suspend fun getProductList(
        categoryId: Int? = null,
        pageNum: Int? = null,
        pageSize: Int? = null
    ): CommonResponse<MallProductListResponse> {
        return remoteDataSource.getProductList(
           categoryId, pageNum, pageSize
        )!!
    }

    /**
     * Every parameter defaults to null, so a bare call forwards four nulls.
     */
    suspend fun getSearchSuggest(
        pageNum: Int? = null,
        pageSize: Int? = null,
        keyword: String? = null,
        recordSearch: Int? = null
    ): CommonResponse<MallSearchSuggestResponse> {
        // Argument order differs from getProductList: paging comes first, then keyword and
        // recordSearch.
        return remoteDataSource.getSearchSuggest(pageNum, pageSize, keyword, recordSearch)!!
    }
}
