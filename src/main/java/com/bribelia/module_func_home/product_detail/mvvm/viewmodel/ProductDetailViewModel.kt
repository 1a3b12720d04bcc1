/*
 * Holds the state of a product detail screen: callers set goodId and goodType, then call
 * productDetail, whose result or error placeholder goes into productDetailUiData. Evaluation pages
 * load through productEvaluate, which stores the raw response, hands it to a callback and passes
 * its entries to refreshComment, where page 1 replaces commentListData and later pages append to
 * it. The selected course is pushed separately through checkCourseIndex. Tab titles and page
 * providers come straight from the repository.
 */
package com.bribelia.module_func_home.product_detail.mvvm.viewmodel

import android.app.Application
import android.text.TextUtils
import com.bribelia.module_business_base.adapter.BasePagerAdapter
import com.bribelia.module_func_home.product_detail.mvvm.repository.ProductDetailRepository
import com.bribelia.module_func_home.product_detail.mvvm.response.ProductDetailInfo
import com.bribelia.module_func_home.product_detail.mvvm.response.ProductEvaluateInfo
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.hjq.toast.Toaster
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ProductDetailViewModel(application: Application) :
    BaseViewModel<ProductDetailRepository>(application) {
    override fun initRepository(): ProductDetailRepository {
        return ProductDetailRepository()
    }

    /**
     * Sent to the repository as given; when null, both requests fall back to "card".
     */
    var goodType: String? = null
    var goodId: String? = null

    var requestPage = 1
    private val productDetailState: MutableStateFlow<ProductDetailInfo?> = MutableStateFlow(null)
    val productDetailUiData = productDetailState.asStateFlow()

    private val currentCourseState: MutableStateFlow<ProductDetailInfo.Course?> = MutableStateFlow(null)
    var currentCourse: StateFlow<ProductDetailInfo.Course?> = currentCourseState.asStateFlow()

    fun checkCourseIndex(currentCourse: ProductDetailInfo.Course) {
        // Going through null first makes the value change even when the same course is chosen
        // again, because a StateFlow ignores an assignment equal to its current value.
        currentCourseState.value = null
        currentCourseState.value = currentCourse
    }

    fun localTabFragmentList(): List<BasePagerAdapter.PageProvider> {
       return repository.localTabFragmentList()
    }

    fun localTabTitleList(): List<String> {
        return repository.localTabTitleList()
    }

    fun productDetail() {
        if (TextUtils.isEmpty(goodId)) {
            Toaster.showShort("商品ID不能为空")
            return
        }
        // Re-reads goodId so that a null skips the request, since the mutable property cannot be
        // smart-cast after the isEmpty check.
        val id = goodId ?: return
        // On failure the screen still gets a non-null value, marked by pageTitle "error" and a
        // null course, instead of staying null.
        launchRequest(block = {
            repository.productDetail(goodType ?: "card", id)
        }, success = {
            productDetailState.value = it.data
        }, error = {
            productDetailState.value = ProductDetailInfo(
                pageTitle = "error",
                course = null,
                paySuccessGuide = null
            )
        })
    }

    private val productEvaluateState: MutableStateFlow<ProductEvaluateInfo?> = MutableStateFlow(null)
    val productEvaluateUiData = productEvaluateState.asStateFlow()

    private val commentListState: MutableStateFlow<List<ProductEvaluateInfo.Data>> =
        MutableStateFlow(mutableListOf())
    val commentListData = commentListState.asStateFlow()

    fun productEvaluate(
        productId: String,
        evaluateLevel: Int,
        type: String,
        page: Int,
        pageSize: Int,
        block: (ProductEvaluateInfo?) -> Unit
    ) {
        launchRequest(block = {
            repository.productEvaluate(
                goodType ?: "card",
                goodId ?: "",
                productId,
                evaluateLevel,
                type,
                page,
                pageSize
            )
        }, success = {
            productEvaluateState.value = it.data
            block(it.data)
            refreshComment(
                (page > 1),
                it.data?.evaluateData ?: emptyList()
            )
        })
    }

    fun refreshComment(isLoadMore: Boolean, list: List<ProductEvaluateInfo.Data>) {
        if (isLoadMore) {
            // Builds a new list, so collectors see a fresh instance; for example, 10 stored
            // entries plus a page of 10 gives 20.
            commentListState.value += list
        } else {
            commentListState.value.toMutableList().clear()
            commentListState.value = list
        }
    }
}
