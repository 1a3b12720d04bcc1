/*
 * Hosts the discover screen as a Compose view and relays outside events to DiscoverViewModel.
 * rootView builds the ComposeView and ties the exposure manager's show and hide callbacks to the
 * view model's visibility flag. initData registers with the default EventBus and onDestroy
 * unregisters, so the three main-thread subscribers receive events only between those calls.
 */
package com.bribelia.module_func_discover.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_base.exposed.ExposureManager
import com.bribelia.module_business_base.eventbus.AliFloatPushMessageEvent
import com.bribelia.module_business_base.eventbus.LoginStatueChangeEvent
import com.bribelia.module_business_base.eventbus.PromotionGiftSuccessEvent
import com.bribelia.module_func_discover.ui.screen.DiscoverScreenV3Page
import com.bribelia.module_func_discover.ui.viewmodels.DiscoverViewModel
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.eltetec.module_theme_mental.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 发现（首页第 4 个 Tab）
 */
@AndroidEntryPoint
class DiscoverFragment : Hilt_DiscoverFragment() {

    /**
     * Scoped to this fragment through the Hilt factory that Hilt_DiscoverFragment supplies.
     * getChildData returns this same instance.
     */
    private val discoverViewModel by viewModels<DiscoverViewModel>()

    /**
     * Lazy, so it is created on first use in rootView and then cleared and reused if rootView runs
     * again.
     */
    private val exposureManager by lazy {
        ExposureManager(this)
    }

    companion object {
        fun newInstance(): DiscoverFragment = DiscoverFragment()
    }

    override fun initArgs(bundle: Bundle?) {
    }

    override fun initEvent() {
    }

    override fun initData() {
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun getChildData(): BaseViewModel<out BaseRepository> = discoverViewModel

    override fun rootView(): View = ComposeView(requireContext()).apply {
        setContent {
            AppTheme {
                DiscoverScreenV3Page(model = discoverViewModel)
            }
        }
        // rootView can run again and build a new ComposeView, so earlier registrations are
        // cleared first. Hiding cancels the dialog load; showing lets the page load again.
        exposureManager.clear()
        exposureManager.regView(
            this,
            onHideAction = { discoverViewModel.onComposeVisibilityChanged(false) },
            onShowAction = { discoverViewModel.onComposeVisibilityChanged(true) },
        )
    }

    override fun showLoading() {
        popLoading()
    }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginStatueChangeEvent?) {
        // A null event is ignored. Otherwise the login flag is read fresh from AccountApiRouter
        // rather than from the event, and then login-dependent data is requested.
        if (event == null) return
        discoverViewModel.updateLoginState(AccountApiRouter.hasLogin())
        discoverViewModel.getNewBudLoginData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PromotionGiftSuccessEvent?) {
        // Only an isSuccess of exactly true claims the privilege. A null event, or a false or null
        // flag, does nothing.
        if (event?.isSuccess == true) {
            discoverViewModel.promotionPrivilegeClaim()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AliFloatPushMessageEvent?) {
        if (event == null) return
        discoverViewModel.updateAliFloatUnreadMessageFromPush(event.body, event.messageId, event.userMessageId)
    }
}
