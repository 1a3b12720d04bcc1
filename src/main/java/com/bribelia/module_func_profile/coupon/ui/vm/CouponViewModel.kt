/*
 * Holds the state for the coupon screens: tab titles and page fragments built by the repository, a
 * paged list of the user's coupons exposed as StateFlows, and the handling of a coupon's use
 * action. loadUserCouponList resets paging for a status and replaces the list with page 1.
 * loadMore then fetches the next page and appends it. isLoadingMore blocks overlapping requests,
 * and hasMore turns false once the list reaches the server's total. A generation counter makes
 * load-more results that arrive after a reset get dropped.
 */
package com.bribelia.module_func_profile.coupon.ui.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bribelia.module_business_base.adapter.BasePagerAdapter
import com.bribelia.module_business_base.app_goto.AppGotoHelper
import com.bribelia.module_func_profile.coupon.data.CouponRepository
import com.bribelia.module_func_profile.coupon.data.bean.CouponUseInfoBean
import com.bribelia.module_func_profile.coupon.data.bean.UserCouponDataBean
import com.bribelia.module_func_profile.coupon.data.bean.UserCouponListBean
import com.bribelia.module_func_profile.coupon.data.bean.UserCouponListItemBean
import com.bribelia.module_net.mvvm.exception.ResponseThrowable
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.hjq.toast.Toaster
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CouponViewModel(app: Application) : BaseViewModel<CouponRepository>(app) {

    val couponTabData: Array<String> by lazy { createTabData() }
    val couponFragments: List<BasePagerAdapter.PageProvider> by lazy {
        createCouponFragments()
    }

    private val userCouponsMutable = MutableStateFlow<List<UserCouponListItemBean>>(listOf())
    val userCouponFlow: StateFlow<List<UserCouponListItemBean>> = userCouponsMutable
    private val loadingMoreMutable = MutableStateFlow(false)
    val isLoadingMore: StateFlow<Boolean> = loadingMoreMutable
    private val hasMoreMutable = MutableStateFlow(true)
    val hasMore: StateFlow<Boolean> = hasMoreMutable
    val delCouponLiveData: MutableLiveData<Any> by lazy {
        createDelCouponLiveData()
    }

    /**
     * loadMore reuses status and page, while total is set only from the first-page response.
     */
    private var status: Int? = 1
    private var page = 1
    private var total = 0
    /**
     * Incremented on each reset so that load-more callbacks started earlier can tell they are
     * stale.
     */
    private var listGeneration = 0

    val goodsLiveData: MutableLiveData<UserCouponDataBean> by lazy {
        createGoodsLiveData()
    }

    override fun initRepository(): CouponRepository {
        return CouponRepository()
    }

    private fun createCouponFragments(): List<BasePagerAdapter.PageProvider> {
        return repository.buildTabFragment()
    }

    private fun createTabData(): Array<String> {
        return repository.buildTabData()
    }

    private fun createDelCouponLiveData(): MutableLiveData<Any> {
        return MutableLiveData<Any>()
    }

    private fun createGoodsLiveData(): MutableLiveData<UserCouponDataBean> {
        return MutableLiveData<UserCouponDataBean>()
    }

    /**
     * Does nothing when the response carries no data. A "contact" action only shows the tip as a
     * toast, and any other action hands goto to AppGotoHelper.
     */
    private fun handleCouponUseInfo(response: CommonResponse<CouponUseInfoBean>) {
        val bean = response.responseData() ?: return
        if (bean.action == "contact") {
            Toaster.showShort(bean.tip)
        } else {
            AppGotoHelper.handleGoto(bean.goto)
        }
    }

    fun fetchCouponUseInfo(couponId: Int, source: String?) {
        launchRequest(
            block = {
                val repo = repository
                repo.fetchCouponUseInfo(couponId, source)
            },
            success = { response ->
                handleCouponUseInfo(response)
            }
        )
    }

    private fun appendCoupons(response: CommonResponse<UserCouponListBean>) {
        val bean = response.responseData()
        val list = bean?.list ?: listOf()
        // Example: with total 25 and responses of 10 items, the list holds 10 after page 1 and 20
        // after page 2, with hasMore still true. After page 3 it holds 25 and hasMore turns false.
        // An empty response adds nothing but still clears the loading flag.
        userCouponsMutable.value += list
        loadingMoreMutable.value = false
        hasMoreMutable.value = userCouponsMutable.value.size < total
    }

    private fun onLoadMoreFailed(throwable: ResponseThrowable) {
        loadingMoreMutable.value = false
        // Undoes the increment from loadMore so the next attempt requests the same page again.
        page--
    }

    fun loadMore() {
        // Skips while a page is in flight or after the last page, so page is incremented at most
        // once per request.
        if (loadingMoreMutable.value || !hasMoreMutable.value) return
        loadingMoreMutable.value = true
        page++
        val generation = listGeneration
        launchRequest(
            block = {
                val repo = repository
                repo.loadUserCouponList(status, page, 10)
            },
            success = { response ->
                if (generation == listGeneration) appendCoupons(response)
            },
            error = { throwable ->
                if (generation == listGeneration) onLoadMoreFailed(throwable)
            }
        )
    }

    private fun onCouponListLoaded(response: CommonResponse<UserCouponListBean>) {
        val bean = response.responseData()
        userCouponsMutable.value = bean?.list ?: listOf()
        total = bean?.total ?: 0
        hasMoreMutable.value = userCouponsMutable.value.size < total
    }

    fun loadUserCouponList(couponStatus: Int?) {
        status = couponStatus
        page = 1
        // Invalidates any load-more still in flight. hasMore is set back to true until the first
        // page's total is known.
        listGeneration++
        loadingMoreMutable.value = false
        hasMoreMutable.value = true
        launchRequest(
            block = {
                val repo = repository
                repo.loadUserCouponList(couponStatus, page, 10)
            },
            success = { response ->
                onCouponListLoaded(response)
            }
        )
    }
}
