/*
 * A full-screen, transparent page that only shows an inflated view binding. Once set up, it keeps
 * the screen awake, hides the shared top bar and the system bars, and has no view model or loading
 * indicator.
 */
package com.bribelia.module_func_live.live_page.activity

import android.view.View
import android.view.WindowManager
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_func_live.databinding.LiveActivityChatConverBinding
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.bribelia.module_resource.R
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

class LiveChatCoverActivity : BaseActivity() {

    /**
     * The binding is inflated lazily, on the first access to binding.root in
     * setCustomContentBindingView.
     */
    private val binding by lazy { LiveActivityChatConverBinding.inflate(layoutInflater) }

    override fun getChildData(): BaseViewModel<out BaseRepository>? {
        // This page supplies no view model.
        return null
    }

    override fun initData() {
        // The screen stays on for as long as this window is showing.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun initEvent() {
        bindPageColor(R.color.mr_trans)
        bindCommonTopVisibility(false)

        fullScreenApplyWindowInsets(true, false, true)
        fitsSystemWindows(false)

        // BarHide.FLAG_HIDE_BAR hides both the status bar and the navigation bar.
        ImmersionBar.with(this, false).hideBar(BarHide.FLAG_HIDE_BAR).init()
    }

    override fun setCustomContentBindingView(): View {
        return binding.root
    }

    /**
     * Both loading hooks do nothing on this page.
     */
    override fun showLoading() {

    }

    override fun hideLoading() {
    }
}
