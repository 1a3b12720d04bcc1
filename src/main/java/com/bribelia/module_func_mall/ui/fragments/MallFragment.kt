/*
 * Hosts the mall product list as a Compose screen wrapped in AppTheme and backed by
 * MallListViewModel. ExposureManager watches the ComposeView and reports when it shows or hides,
 * which sets the view model's visibility LiveData; on show it also clears two AppStorage fields.
 * Tab-selection and login-status events both call changeProductType with a caller label and an
 * index. EventBus registration starts in initData and ends in onDestroy.
 */
package com.bribelia.module_func_mall.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.AppStorage
import com.bribelia.module_base.exposed.ExposureManager
import com.bribelia.module_business_base.eventbus.LoginStatueChangeEvent
import com.bribelia.module_func_mall.ui.screens.MallListScreen
import com.bribelia.module_func_mall.ui.viewmodels.MallListViewModel
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

@AndroidEntryPoint
class MallFragment : Hilt_MallFragment() {
    /*商品列表*/
    private val mallListViewModel by viewModels<MallListViewModel>()

    /*曝光视图*/
    private val exposureManager by lazy { ExposureManager(this) }

    companion object {
        fun newInstance(): MallFragment {
            return MallFragment()
        }
    }

    override fun rootView(): View {
        return ComposeView(requireContext()).apply {
            setContent {
                appThemeContent()
            }

            exposureManager.clear()
            // The show and hide handlers both receive a Long time and ignore it; only the
            // visibility flag and storage fields change.
            exposureManager.regView(this, this@MallFragment::hideComposeView, this@MallFragment::showComposeView)
        }
    }

    @Composable
    private fun appThemeContent() {
        AppTheme {
            mallListContent()
        }
    }

    @Composable
    private fun mallListContent() {
        MallListScreen(model = mallListViewModel)
    }

    override fun initData() {
        EventBus.getDefault().register(this)
    }

    override fun initEvent() {
    }

    override fun initArgs(bundle: Bundle?) {
    }

    /**
     * Hands the list view model to the base fragment as its child data source.
     */
    override fun getChildData(): BaseViewModel<out BaseRepository>? {
        return mallListViewModel
    }

    // 函数批注：曝光/隐藏相关处理
    private fun showComposeView(time: Long) {
        mallListViewModel.composeViewShowStateLiveData.value = true
        // Each time the mall becomes visible, these shared AppStorage values are reset to null.
        AppStorage.reasonEvent = null
        AppStorage.payLastFrom = null
    }

    private fun hideComposeView(time: Long) {
        mallListViewModel.composeViewShowStateLiveData.value = false
    }

    override fun refreshByAppTabSelectEvent(tab: Int) {
        super.refreshByAppTabSelectEvent(tab)

        Timber.tag("AppTabSelectEvent").d("MallFragment refreshByAppTabSelectEvent subIndex=$tab")
        // The selected tab is passed as the index, and the string names the caller, e.g. tab 2
        // gives changeProductType("refreshByAppTabSelectEvent", 2).
        mallListViewModel.changeProductType("refreshByAppTabSelectEvent", tab)
    }

    override fun showLoading() {
        // 空实现
    }

    override fun hideLoading() {
        // 空实现
    }

    // 函数批注：订阅登录状态变化事件，刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginStatueChangeEvent?) {
        // A null event is skipped; any non-null event resets to index 0 whatever the new login
        // state is.
        if (event == null) return
        mallListViewModel.changeProductType("LoginStatueChangeEvent ", 0)
    }

    // 函数批注：页面销毁取消事件订阅
    override fun onDestroy() {
        // Pairs with the register call in initData; without it EventBus would keep this fragment
        // registered after destruction.
        EventBus.getDefault().unregister(this);
        super.onDestroy()
    }
}
