/*
 * Hosts a Compose network-check screen inside BaseActivity. The content view is a ComposeView that
 * renders NetCheckUi with ProfileNetCheckViewModel. Local IP changes reported by NetWorkHelper are
 * forwarded into that view model. No view model is given to the base class, and the loading hooks
 * do nothing.
 */
package com.bribelia.module_func_profile.activity

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_func_profile.compose_ui.NetCheckUi
import com.bribelia.module_func_profile.mvvm.viewmodel.ProfileNetCheckViewModel
import com.bribelia.module_net.NetWorkHelper
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

class ProfileNetCheckActivity : BaseActivity() {

    val viewModel by lazy{
        ViewModelProvider(this).get(ProfileNetCheckViewModel::class.java)
    }

    override fun setCustomContentBindingView(): View {
        val composeView = ComposeView(this)
        composeView.setContent {
            NetCheckUi(viewModel)
        }
        return composeView
    }

    /**
     * Returning null hands the base class no view model, so its loading callbacks have no source
     * here.
     */
    override fun getChildData(): BaseViewModel<out BaseRepository>? {
        return null
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun initData() {
        NetWorkHelper.observerIpChange(this) {
            // A null IP address reaches the view model as an empty string.
            viewModel.localIpChange(it.currentIpAddress ?: "")
        }
    }

    override fun initEvent() {
        bindPageTitle("网络监察")
    }
}
