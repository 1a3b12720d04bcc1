/*
 * Shows a full-screen Compose welcome page for the assessment and handles its button actions.
 * Action 1 goes back. Action 2 logs an answer click, routes to the answer page and closes this
 * activity. initEvent hides the common top bar and the system navigation bar. The loading and data
 * hooks are empty and getChildData returns null, so no view model is attached. Every resume
 * records a page-expose event before calling super.
 */
package com.bribelia.module_func_home.home_assess

import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_func_home.home_assess.compose_ui.WelcomeContentPage
import com.bribelia.module_func_statistics.version.Log152
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter

class WelcomeAssessActivity: BaseActivity() {

    /**
     * 重写：设置定制的contentView
     */
    override fun setCustomContentBindingView(): View {
        return ComposeView(this).apply {
            setContent {
                // 处理欢迎页按钮点击事件
                WelcomeContentPage { action ->
                    when(action) {
                        1 -> onBackButtonClicked() // 返回按钮
                        2 -> {
                            // 埋点：进入答题
                            Log152.answerClick()
                            // 跳转到答题页，跳转后关闭当前页面
                            TheRouter.build("/home/assess_answer_path").navigation()
                            // Finishing right after navigation removes this page from the back
                            // stack, so backing out of the answer page does not land here again.
                            finish()
                        }
                    }
                }
            }
        }
    }

    override fun initEvent() {
        bindCommonTopVisibility(false)
        fullScreenApplyWindowInsets(true, false, false)
        fitsSystemWindows(false)
        // 隐藏系统底部操作导航
        ImmersionBar.with(this, false).apply {
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        }.init()
    }

    override fun getChildData(): BaseViewModel<out BaseRepository>? {
        return null
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun initData() {

    }

    /**
     * 重写：页面生命周期管理-页面OnResume方法
     * 页面埋点（页面浏览）- 欢迎页
     */
    override fun onResume() {
        Log152.welcomePageExpose()
        super.onResume()
    }
}
