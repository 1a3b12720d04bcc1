/*
 * Shows the Compose profile screen inside a fragment, backed by a Hilt-provided view model. The
 * root view is a ComposeView wrapped in AppTheme and registered with an ExposureManager, which
 * calls onShowRefresh each time the view is shown, logging a page view and starting a batch of
 * view-model loads. EventBus login and user-sync events also refresh the model while the fragment
 * is registered, from initData until onDestroyView.
 */
package com.bribelia.module_func_profile.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_base.exposed.ExposureManager
import com.bribelia.module_business_base.eventbus.LoginStatueChangeEvent
import com.bribelia.module_business_base.eventbus.SyncUserInfoEvent
import com.bribelia.module_func_profile.compose_ui.ProfileV4Screen
import com.bribelia.module_func_profile.mvvm.viewmodel.ProfileV4ViewModel
import com.bribelia.module_func_statistics.version.LogProfileV3_1_2
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的页 V4 —— Compose 版本
 * 使用 ComposeView 包装
 */
@AndroidEntryPoint
class ProfileV4Fragment : Hilt_ProfileV4Fragment() {

    companion object {
        fun newInstance() = ProfileV4Fragment()
    }

    val viewModel: ProfileV4ViewModel by viewModels()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginStatueChangeEvent?) {
        // Refreshes on every login-status change, even a null event, since the event's contents
        // are never read.
        viewModel.refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SyncUserInfoEvent?) {
        if (event != null) {
            val account = AccountApiRouter.account
            // Refreshes only when the synced user is the current account; with no account, userId
            // is null, so this matches only if syncUserId is also null.
            if (account?.userId == event.syncUserId) {
                viewModel.refresh()
            }
        }
    }

    /**
     * Lazy, so the manager is first built in rootView, after the fragment exists.
     */
    private val exposureManager by lazy { ExposureManager(this) }

    override fun initArgs(bundle: Bundle?) {}

    override fun initData() {
        EventBus.getDefault().register(this)
    }

    override fun initEvent() {}

    override fun rootView(): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppThemeContent()
            }
        }.also {
            // Refresh page data each time the view becomes exposed
            exposureManager.clear()
            exposureManager.regView(it, { l -> onHidden(l) }, { l -> onShowRefresh(l) })
        }
    }

    @Composable
    private fun AppThemeContent() {
        AppTheme {
            ProfileScreenContent()
        }
    }

    @Composable
    private fun ProfileScreenContent() {
        ProfileV4Screen(model = viewModel)
    }

    override fun getChildData(): BaseViewModel<out BaseRepository>? {
        return viewModel
    }

    override fun showLoading() {}
    override fun hideLoading() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the registration from initData, so events stop reaching this fragment once its
        // view is destroyed.
        EventBus.getDefault().unregister(this)
    }

    private fun onHidden(startTime: Long) {}

    private fun onShowRefresh(startTime: Long) {
        // startTime is not used; each exposure logs the page view, then runs six view-model loads
        // in this order.
        LogProfileV3_1_2.INSTANCE.mePageview()
        viewModel.refresh()
        viewModel.loadDigitalTwin()
        viewModel.refreshTodayStatus()
        viewModel.syncRealAuthOnShow()
        viewModel.loadAiReportNotice()
        viewModel.loadMessageUnreadCount()
    }
}
