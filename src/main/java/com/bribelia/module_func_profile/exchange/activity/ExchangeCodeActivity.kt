/*
 * Hosts the redeem-code page as a ComposeView inside BaseActivity. One ExchangeViewModel is shared
 * by the list request made in initData and by the page, which receives it directly.
 */
package com.bribelia.module_func_profile.exchange.activity

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_func_profile.exchange.compose_ui.ExchangeCodePage
import com.bribelia.module_func_profile.exchange.mvvm.viewmodel.ExchangeViewModel
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

/**
 * 兑换码页面 Activity。
 */
class ExchangeCodeActivity : BaseActivity() {

    /**
     * Created on first access. Because it is scoped to this activity by ViewModelProvider, it
     * survives configuration changes.
     */
    private val viewModel by lazy { ViewModelProvider(this)[ExchangeViewModel::class.java] }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun initData() {
        viewModel.userExchangeList()
    }

    override fun initEvent() {
        bindCommonTopVisibility(false)
        fullScreenApplyWindowInsets(true, false, false)
        fitsSystemWindows(false)
    }

    override fun setCustomContentBindingView(): View {
        return ComposeView(this).apply {
            setContent {
                // The page's close action finishes this activity.
                ExchangeCodePage(pageCloseBlock = { finish() }, viewModel = viewModel)
            }
        }
    }

    override fun getChildData(): BaseViewModel<out BaseRepository> {
        return viewModel
    }
}
