/*
 * Backs the Compose profile page with one read-only StateFlow per section, each behind a private
 * mutable flow that only this class writes. refreshProfileBaseUi rebuilds the menus and both cards
 * synchronously from the repository. refreshProfileOnShow starts the network loads: the banner
 * always, and the coupon count and unread messages only when logged in. The two refreshes are
 * independent, so the page needs both. A logout clears the count and badge only when
 * refreshProfileBaseUi runs.
 */
package com.bribelia.module_func_profile.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_api_msg_center.service.impl.IMessageCenterApiService
import com.bribelia.module_business_base.mvvm.repository.BbcRepository
import com.bribelia.module_business_base.mvvm.response.BbcAiEvaluationEntries
import com.bribelia.module_func_profile.mvvm.repository.ProfileCenterRepository
import com.bribelia.module_func_profile.mvvm.response.ProfileCouponCountBean
import com.bribelia.module_func_profile.mvvm.response.ProfileMenuCardBean
import com.bribelia.module_func_profile.mvvm.response.ProfileMenuItemBean
import com.bribelia.module_func_profile.mvvm.response.ProfileMenuTopBean
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.therouter.TheRouter
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * 我的页面（Compose）: the header menus and cards come from the repository; the coupon count,
 * unread messages and the banner are loaded each time the page shows, for a logged-in user.
 */
@HiltViewModel
class ProfileCenterViewModel @Inject constructor(
    private val centerRepository: ProfileCenterRepository,
    application: Application,
) : BaseViewModel<ProfileCenterRepository>(application) {

    /**
     * Returns the injected instance rather than constructing a new repository.
     */
    override fun initRepository(): ProfileCenterRepository = centerRepository

    /**
     * Created on the first banner load, and used only for the banner.
     */
    private val bbcRepository by lazy { BbcRepository() }

    private val menuTopListMutable = MutableStateFlow<List<ProfileMenuTopBean>>(emptyList())
    val menuTopListFlow: StateFlow<List<ProfileMenuTopBean>> = menuTopListMutable

    private val menuItemListMutable = MutableStateFlow<List<ProfileMenuItemBean>>(emptyList())
    val menuItemListFlow: StateFlow<List<ProfileMenuItemBean>> = menuItemListMutable

    private val menuCardAuthMutable = MutableStateFlow<ProfileMenuCardBean?>(null)
    val menuCardAuthFlow: StateFlow<ProfileMenuCardBean?> = menuCardAuthMutable

    private val menuCardFamilyMutable = MutableStateFlow<ProfileMenuCardBean?>(null)
    val menuCardFamilyFlow: StateFlow<ProfileMenuCardBean?> = menuCardFamilyMutable

    private val couponCountMutable = MutableStateFlow<ProfileCouponCountBean?>(null)
    val couponCountFlow: StateFlow<ProfileCouponCountBean?> = couponCountMutable

    private val messageUnreadCountMutable = MutableStateFlow(0)
    val messageUnreadCountFlow: StateFlow<Int> = messageUnreadCountMutable

    private val bannerListMutable = MutableStateFlow<List<BbcAiEvaluationEntries.BannerBean>?>(null)
    val bannerList: StateFlow<List<BbcAiEvaluationEntries.BannerBean>?> = bannerListMutable

    /** Rebuilds the menus and both cards from the current account state. */
    fun refreshProfileBaseUi() {
        // Set synchronously, so the new menus are visible as soon as this returns.
        menuTopListMutable.value = repository.generateMenuTopItemList()
        getMenuItemList()
        menuCardAuthMutable.value = repository.generateMenuCardRealAuth()
        menuCardFamilyMutable.value = repository.generateMenuCardFamily()
        // A logged-out page shows no coupon count or unread badge.
        if (!AccountApiRouter.hasLogin()) {
            // Cleared here because refreshProfileOnShow returns early when logged out and never
            // resets these values.
            couponCountMutable.value = null
            messageUnreadCountMutable.value = 0
        }
    }

    /** The menu is rebuilt so its report hint follows the stored notice flag. */
    fun getMenuItemList() {
        menuItemListMutable.value = repository.generateMenuItemList()
    }

    fun refreshProfileOnShow() {
        loadBanner()
        if (!AccountApiRouter.hasLogin()) return
        // Runs without the loading indicator; a response with null data sets the count back to
        // null.
        launchRequest(
            block = { repository.loadCouponCount() },
            success = { couponCountMutable.value = it.responseData() },
            showLoading = false,
        )
        loadMessageUnreadCount()
    }

    private fun loadBanner() {
        // Runs whether or not the user is logged in; a missing response body or mineBanner leaves
        // the list null.
        launchRequest(
            block = { bbcRepository.aiEvaluationEntries() },
            success = { bannerListMutable.value = it.responseData()?.mineBanner },
            errorNormalHandlerInterceptor = { true },
            showLoading = false,
        )
    }

    private fun loadMessageUnreadCount() {
        // Launched in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            // No message-centre service registered, or a failed call, keeps the last count.
            runCatching { TheRouter.get(IMessageCenterApiService::class.java)?.getUnreadCount("") }
                .getOrNull()?.let { messageUnreadCountMutable.value = it }
        }
    }
}
