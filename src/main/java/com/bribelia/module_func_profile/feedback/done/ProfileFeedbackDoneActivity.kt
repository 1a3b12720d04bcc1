/*
 * Shows the screen that follows a submitted feedback, offering a way back or a jump to the
 * feedback record page. It supplies its own view binding and no view model.
 */
package com.bribelia.module_func_profile.feedback.done

import android.view.View

import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_func_profile.databinding.ProfileActivityFeedbackDoneBinding
import com.bribelia.module_func_profile.router.ProfileRouterHelper
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

class ProfileFeedbackDoneActivity : BaseActivity() {

    /**
     * The binding is created lazily, on first use from setCustomContentBindingView or initEvent.
     */
    private val binding by lazy { ProfileActivityFeedbackDoneBinding.inflate(layoutInflater) }

    override fun initData() {
        setupBaseView(isNeedLoading = false)
        bindCommonTopVisibility(false)
        fitsSystemWindows(false)
    }

    override fun initEvent() {
        // 返回
        binding.imgBack.setOnClickListener {
            onBackButtonClicked()
        }

        // 继续反馈
        binding.tvFeedbackBtn.setOnClickListener {
            onBackButtonClicked()
        }

        // 反馈记录
        binding.tvFeedbackRecordBtn.setOnClickListener {
            ProfileRouterHelper.routeFeedbackRecordPage()
            // This closes the done screen after routing, so going back from the record page skips
            // it.
            finish()
        }

    }

    override fun setCustomContentBindingView(): View = binding.root

    /**
     * With no view model, the loading hooks below are left empty.
     */
    override fun getChildData(): BaseViewModel<out BaseRepository>? = null

    override fun showLoading() {}
    override fun hideLoading() {}
}
