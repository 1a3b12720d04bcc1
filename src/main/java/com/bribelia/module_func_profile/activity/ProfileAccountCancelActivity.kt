/*
 * Handles account cancellation. A confirm tap opens a prompt dialog, and accepting it clears the
 * stored user info and token. It then posts a login-state change and a tab-selection event over
 * EventBus so other screens can react. No view model or loading UI is used.
 */
package com.bribelia.module_func_profile.activity

import android.view.View
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.dialog.PromptDialog
import com.bribelia.module_business_base.eventbus.AppTabSelectEvent
import com.bribelia.module_business_base.eventbus.LoginStatueChangeEvent
import com.bribelia.module_func_profile.databinding.ProfileAccountCancelBinding
import com.bribelia.module_net.interceptor.helper.HeaderHelper
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus

/**
 * 账号注销界面
 */
class ProfileAccountCancelActivity : BaseActivity() {

    private val binding: ProfileAccountCancelBinding by lazy {
        ProfileAccountCancelBinding.inflate(layoutInflater)
    }

    override fun getChildData(): BaseViewModel<out BaseRepository>? {
        return null
    }

    override fun initData() {

    }

    override fun initEvent() {
        bindPageTitle("账号注销")
        defaultFeedbackMenu(false)
        binding.profileAccountCancelBtn.setOnClickListener(::onCancelConfirmClick)
    }

    override fun setCustomContentBindingView(): View {
        return binding.root
    }


    private fun onCancelConfirmClick(view: View) {
        // performAccountCancel is the callback given to the dialog, so the click alone clears
        // nothing until the prompt is accepted.
        PromptDialog.alert(
            this.supportFragmentManager,
            { performAccountCancel() },
            "注销提示",
            "账号注销后不可找回，是否继续注销"
        )
    }

    /**
     * 注销
     */
    private fun performAccountCancel() {
        // Local user data and the token are cleared before either event is posted, so subscribers
        // handling them already see no user and no token.
        AccountApiRouter.clearUserInfo()
        HeaderHelper.clearUserToken()
        EventBus.getDefault().post(LoginStatueChangeEvent(type = 2))
        // A null tab is posted; what it selects is decided by the subscriber.
        EventBus.getDefault().post(AppTabSelectEvent(null))
    }


    override fun showLoading() {

    }

    override fun hideLoading() {

    }
}
