/*
 * Shows the healing plan screen in a Compose view and keeps its view model in step with bus events
 * and with visibility. initData registers the fragment with EventBus, and onDestroy unregisters
 * it. The three main-thread subscribers handle three events: a login change refreshes to today, a
 * refresh event reloads the current date's list, and a push message's fields go to the view model.
 * An exposure manager reports when the view is hidden or shown. It sets the view model's
 * show-state flag each time, and on show it also clears stored values and logs an exposure with
 * the login status.
 */
package com.bribelia.module_func_service.gather_style.healing_plan_page

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_base.AppStorage
import com.bribelia.module_base.exposed.ExposureManager
import com.bribelia.module_business_base.eventbus.AliFloatPushMessageEvent
import com.bribelia.module_business_base.eventbus.LoginStatueChangeEvent
import com.bribelia.module_func_service.gather_style.GatherBaseFragment
import com.bribelia.module_func_service.gather_style.event.RefreshServiceDataEvent
import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.viewmodel.HealingPlanViewModel
import com.bribelia.module_func_service.gather_style.healing_plan_page.screens.HealingScreenPage
import com.bribelia.module_func_statistics.version.Log184
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HealingPlanFragment : GatherBaseFragment() {

    private val exposureManager by lazy { ExposureManager(this) }

    companion object {
        fun newInstance() = HealingPlanFragment()
    }

    override fun getChildData(): BaseViewModel<out BaseRepository>? = viewModel

    /**
     * Created on first access and scoped to this fragment; getChildData hands this same instance
     * to the base class.
     */
    val viewModel by lazy {
        ViewModelProvider(this)[HealingPlanViewModel::class.java]
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onMessageEvent(event: LoginStatueChangeEvent?) {
        viewModel.refreshToToday()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onMessageEvent(event: RefreshServiceDataEvent?) {
        if (event == null) return
        // Sets the base class's from-event flag before the list for the current date is reloaded.
        setFromEvent(true)
        viewModel.refreshCurrentDateList()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onMessageEvent(event: AliFloatPushMessageEvent?) {
        if (event == null) return
        viewModel.updateAliFloatUnreadMessageFromPush(
            event.body,
            event.messageId,
            event.userMessageId
        )
    }

    override fun initArgs(bundle: Bundle?) {
    }

    override fun initData() {
        // This pairs with the unregister call in onDestroy; registering the same instance again
        // without unregistering makes EventBus throw.
        EventBus.getDefault().register(this)
    }

    override fun initEvent() {

    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun rootView(): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    HealingScreenPage(viewModel = viewModel)
                }
            }
            exposureManager.clear()
            // first callback: view hidden, second: view shown
            exposureManager.regView(this, {
                viewModel.composeViewShowStateLiveData.value = false
            }, {
                viewModel.composeViewShowStateLiveData.value = true
                // Each time the page becomes visible, the stored reason event and last payment
                // source are reset to null before the exposure is logged.
                AppStorage.reasonEvent = null
                AppStorage.payLastFrom = null
                val status  = if (AccountApiRouter.hasLogin()) "logged_in" else "not_logged_in"

                Log184.tabTodayPlanExposure(status)
            })
        }
    }

    override fun fetchFragmentPageData() {


    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }
}
