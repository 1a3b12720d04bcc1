/*
 * Routes product-detail and evaluation requests to either the mall or the card API, depending on
 * whether the type is exactly "mall". It also supplies the fixed two-tab setup for the detail
 * pager. The Retrofit service is created lazily on the first request. The fragment list and the
 * title list pair up by position, so their orders must change together.
 */
package com.bribelia.module_func_home.product_detail.mvvm.repository

import androidx.fragment.app.Fragment
import com.bribelia.module_business_base.adapter.BasePagerAdapter
import com.bribelia.module_func_home.product_detail.fragment.CourseIntroductionFragment
import com.bribelia.module_func_home.product_detail.fragment.UserEvaluationFragment
import com.bribelia.module_func_home.product_detail.mvvm.ProductDetailApiService
import com.bribelia.module_func_home.product_detail.mvvm.response.ProductDetailInfo
import com.bribelia.module_func_home.product_detail.mvvm.response.ProductEvaluateInfo
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.bribelia.module_net.retrofit.RetrofitFactory

class ProductDetailRepository : BaseRepository() {

    private val apiService by lazy { createApiService() }

    private fun createApiService(): ProductDetailApiService {
        return RetrofitFactory.getApiService(ProductDetailApiService::class.java)
    }

    suspend fun productDetail(type: String, id: String): CommonResponse<ProductDetailInfo> {
        // Any other type, including an empty or differently cased one, goes to the card endpoint
        // with the raw string id.
        if (type == "mall") {
            // A non-numeric id falls back to 0
            var productId : Int = 0
            try {
                // For example, "42" becomes 42, while " 42" or "abc" throws and leaves 0.
                productId = Integer.parseInt(id)
            }catch (_ : Exception) {}
            return apiService.productDetailByMall(productId, 0)
        }
        return apiService.productDetailByCard(id)
    }

    suspend fun productEvaluate(
        type: String,
        id: String,
        dq: String,
        productId: Int,
        sortType: String,
        page: Int,
        limit: Int
    ): CommonResponse<ProductEvaluateInfo> {
        // The mall path uses only productId and ignores id and dq, while the card path uses dq and
        // id and ignores productId.
        if (type == "mall") {
            return apiService.productEvaluateByMall(productId, sortType, page, limit)
        }
        return apiService.productEvaluateByCard(
            dq,
            id,
            sortType,
            page,
            limit,
        )
    }

    fun localTabFragmentList(): List<BasePagerAdapter.PageProvider> = listOf(
        object : BasePagerAdapter.PageProvider {
            // The lambda builds a new fragment on every call instead of reusing one instance.
            private val targetPage: () -> Fragment = { CourseIntroductionFragment.newInstance() }

            override val tabTargetPage: () -> Fragment
                get() = targetPage
        },
        object : BasePagerAdapter.PageProvider {
            private val targetPage: () -> Fragment = { UserEvaluationFragment.newInstance() }

            override val tabTargetPage: () -> Fragment
                get() = targetPage
        })


    /**
     * Titles are listed in the same order as localTabFragmentList: introduction first, then
     * evaluations.
     */
    fun localTabTitleList(): List<String> = listOf(
        "课程简介",
        "用户评价",
    )
}
