/*
 * Shows the user helper screen with a network-check entry, which routes to the network check page,
 * and a second entry that is visible only when AppKit.OPEN_CUSTOM_HOST_FLAG is set. Tapping that
 * second entry calls ProfileCenterRepository().userComplaint() on the IO dispatcher inside the
 * activity's lifecycle scope.
 */
package com.bribelia.module_func_profile.activity

import android.view.View

import androidx.lifecycle.lifecycleScope

import com.bribelia.module_base.AppKit
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_func_profile.databinding.ProfileUserHelperBinding
import com.bribelia.module_func_profile.mvvm.repository.ProfileCenterRepository
import com.bribelia.module_func_profile.router.ProfileRouterHelper
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 个人中心-用户助手 页面
 */
class ProfileUserHelperActivity : BaseActivity() {

    private val binding by lazy { ProfileUserHelperBinding.inflate(layoutInflater) }

    override fun setCustomContentBindingView(): View {
        return binding.root
    }

    override fun getChildData(): BaseViewModel<out BaseRepository>? = null

    override fun initEvent() {
        bindPageTitle("用户助手")
        defaultFeedbackMenu(false)
        binding.profileNetCheckShape.setOnClickListener(::onNetCheckClick)
        // When the flag is off the group is GONE and takes no layout space, but the click listener
        // on the next line is attached in both cases.
        binding.groupSwitchApiTest.visibility = if (AppKit.OPEN_CUSTOM_HOST_FLAG) View.VISIBLE else View.GONE
        binding.profileSwitchApiTestShape.setOnClickListener { view -> onSwitchApiTestClick(this, view) }
    }

    override fun initData() {
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    private fun onNetCheckClick(view: View) {
        ProfileRouterHelper.routeUserHelperNetCheckPage()
    }

    internal companion object {

        internal fun onSwitchApiTestClick(activity: ProfileUserHelperActivity, view: View) {
            // A new repository is created on each tap and the result of userComplaint is not used;
            // the coroutine is cancelled if the activity is destroyed.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                ProfileCenterRepository().userComplaint()
            }
        }
    }

}
