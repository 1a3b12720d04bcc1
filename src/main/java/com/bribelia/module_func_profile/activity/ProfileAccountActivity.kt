/*
 * Shows the account security page with the signed-in user's phone number. Tapping the destroy
 * entry routes to the account cancellation page. All setup happens in initEvent, and initData is
 * empty.
 */
package com.bribelia.module_func_profile.activity

import android.view.View
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_func_profile.databinding.ProfileAccountBinding
import com.bribelia.module_func_profile.router.ProfileRouterHelper
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

/**
 * 账号安全
 * [module_func_profile/src/main/res/layout/profile_account.xml]
 *
 */
class ProfileAccountActivity : BaseActivity() {

    private val binding: ProfileAccountBinding by lazy {
        ProfileAccountBinding.inflate(layoutInflater)
    }

    override fun getChildData(): BaseViewModel<out BaseRepository>? {
        return null
    }

    override fun initData() {

    }

    override fun initEvent() {
        bindPageTitle("账户安全")
        defaultFeedbackMenu(false)
        // Null when no account is held, which leaves the text view empty.
        binding.profileAccountTvPhoneValue.text = AccountApiRouter.account?.userPhoneNum
        // The method reference matches the (View) -> Unit listener shape, so the handler keeps its
        // View parameter even though it does not use it.
        binding.profileDestroyShape.setOnClickListener(::onDestroyAccountClick)
    }


    override fun setCustomContentBindingView(): View {
        return binding.root
    }

    /**
     * 注销账户
     */
    fun onDestroyAccountClick(view: View) {
        // Only navigates; no account state changes on this screen.
        ProfileRouterHelper.routeAccountCancelPage()
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }
}
