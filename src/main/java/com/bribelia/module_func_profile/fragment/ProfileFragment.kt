/*
 * Hosts the profile screen as a Compose view inside a fragment and keeps it refreshed. Click
 * handlers passed to ProfileScreen route to login, customer or share pages. An exposure manager
 * toggles a shown flag on the profile view model, and each time the view is shown it refreshes the
 * profile, syncs the logged-in user and reloads the scale list. The scale list result decides
 * whether the AI report notice is shown. EventBus login and user-sync events, registered in
 * initData and unregistered in onDestroyView, also trigger profile refreshes.
 */
package com.bribelia.module_func_profile.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_api_login.router.LoginApiRouter
import com.bribelia.module_base.exposed.ExposureManager
import com.bribelia.module_business_base.eventbus.LoginStatueChangeEvent
import com.bribelia.module_business_base.eventbus.SyncUserInfoEvent
import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_business_base.web_path.H5PagePath
import com.bribelia.module_func_profile.compose_ui.ProfileScreen
import com.bribelia.module_func_profile.mvvm.viewmodel.ProfileCenterViewModel
import com.bribelia.module_func_profile.router.ProfileRouterHelper
import com.bribelia.module_func_profile.scale.data.bean.ScaleDataBean
import com.bribelia.module_func_profile.scale.ui.vm.ScaleViewModel
import com.bribelia.module_func_profile.store_helper.ProfileStoreHelper
import com.bribelia.module_func_statistics.version.Log163
import com.bribelia.module_func_statistics.version.Log173
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    /**
     * Both view models are scoped to this fragment, so ProfileScreen and the fragment's own code
     * share one instance of each.
     */
    val profileViewModel by viewModels<ProfileCenterViewModel>()
    val scaleViewModel by lazy {
        ViewModelProvider(this)[ScaleViewModel::class.java]
    }
    private val exposureManager by lazy { ExposureManager(this) }

    companion object {
        fun newInstance(): ProfileFragment {
            return ProfileFragment()
        }
    }

    /**
     * Hands profileViewModel to the base class as this fragment's data source.
     */
    override fun getChildData(): BaseViewModel<out BaseRepository> {
        return profileViewModel
    }

    override fun initArgs(bundle: Bundle?) {
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun rootView(): View {
        // A new ComposeView is built on each call, and exposure tracking is set up again for that
        // view.
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    ProfileScreen(
                        viewModel = profileViewModel,
                        scaleViewModel = scaleViewModel,
                        onCustomerClick = {
                            if (!AccountApiRouter.hasLogin()) {
                                LoginApiRouter.routeLogin()
                            } else {
                                Log163.INSTANCE.tskfPortalClick()
                                ProfileRouterHelper.routeCustomerPage()
                            }
                        },
                        onShareClick = {
                            Log173.INSTANCE.shareEntranceClick()
                            WebRouterHelper.openWebPage(url = H5PagePath.APP_SHARE_URL, pageTitle = "安眠打卡计划", showTitleBar = false)
                        }
                    )
                }
            }
            exposureManager.clear()
            // The first callback only clears the shown flag. The second sets the flag and then
            // reloads the profile, user info and scale list, so this data is fetched again each
            // time it runs.
            exposureManager.regView(this,
                {
                    profileViewModel.composeViewShowStateLiveData.value = false
                },
                {
                    profileViewModel.composeViewShowStateLiveData.value = true
                    profileViewModel.refreshProfileOnShow()
                    syncLoggedInUser()
                    loadScaleList()
                }
            )
        }
    }

    override fun initEvent() {
    }

    override fun initData() {
        // Null data becomes an empty list, which clears the notice instead of leaving it
        // unchanged.
        scaleViewModel.scaleListLiveData.observe(this) {
            updateAiReportNotice(it.data?.filterNotNull() ?: listOf())
        }

        profileViewModel.refreshProfileBaseUi()

        // Paired with unregister in onDestroyView.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginStatueChangeEvent?) {
        profileViewModel.refreshProfileBaseUi()
        // Only a login started from the share menu goes on to open the share page.
        event?.clickFrom?.let {
            if (it == "APP_SHAR_MENU") {
                Log173.INSTANCE.shareEntranceClick()
                WebRouterHelper.openWebPage(url = H5PagePath.APP_SHARE_URL, pageTitle = "分享有礼", showTitleBar = false)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SyncUserInfoEvent?) {
        event?.apply {
            // Refreshes only for the current account's own sync. With no account, the left side is
            // null.
            if(AccountApiRouter.account?.userId == syncUserId){
                profileViewModel.refreshProfileBaseUi()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
    }

    fun syncLoggedInUser() {
        if (AccountApiRouter.hasLogin()) {
            // When the sync completes, the callback refreshes the profile UI.
            AccountApiRouter.syncUserInfo(AccountApiRouter.account?.userId) {
                refreshUserInfo()
            }
        }
    }

    // 更新AI报告推送状态
    fun updateAiReportNotice(list: List<ScaleDataBean.Data>) {
        // Only the first item's paperId is checked. If it differs from the stored id, the notice
        // is enabled and the menu is rebuilt. If it matches, nothing changes.
        if(list.isNotEmpty()){
            if (list.first().paperId != ProfileStoreHelper.getAirReportPaperId()) {
                ProfileStoreHelper.editCanShowNotice(true)
                 profileViewModel.getMenuItemList()
            }
        }else{
            //没有数据，取消红点
            ProfileStoreHelper.saveAiReportNotice("")
            ProfileStoreHelper.editCanShowNotice(false)
             profileViewModel.getMenuItemList()
        }

    }

    fun loadScaleList() {
        if (AccountApiRouter.hasLogin()) {
            // Skipped when logged out, so the observer keeps the last result.
            scaleViewModel.loadScaleListData(999, 1)
        }
    }

    /**
     * Called from the syncUserInfo callback in syncLoggedInUser.
     */
    private fun refreshUserInfo() {
        profileViewModel.refreshProfileBaseUi()
    }
}
