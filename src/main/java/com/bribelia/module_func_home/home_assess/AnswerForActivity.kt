/*
 * Shows the assessment questions as a full-screen Compose page, backed by AnswerForViewModel.
 * initData starts the view model's pollIndex. initEvent hides the common top bar and the
 * navigation bar and turns off window fitting. The page gets the same view model and a callback
 * that finishes the activity.
 */
package com.bribelia.module_func_home.home_assess

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_func_home.home_assess.compose_ui.QuestionContainerPage
import com.bribelia.module_func_home.home_assess.mvvm.viewmodel.AnswerForViewModel
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

class AnswerForActivity : BaseActivity() {

    /**
     * Scoped to this activity, so getChildData and the Compose page get the same view model
     * instance.
     */
    val answerViewModel: AnswerForViewModel by lazy {
        ViewModelProvider(this).get(AnswerForViewModel::class.java)
    }

    override fun getChildData(): BaseViewModel<out BaseRepository> = answerViewModel

    override fun initData() {
        answerViewModel.pollIndex()
    }

    override fun initEvent() {
        bindCommonTopVisibility(false)
        fullScreenApplyWindowInsets(true, false, false)
        fitsSystemWindows(false)
        ImmersionBar.with(this, false).apply {
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            init()
        }
    }

    /**
     * This and hideLoading do nothing here, so loading requests from the base class show nothing
     * on this screen.
     */
    override fun showLoading() = Unit

    override fun hideLoading() = Unit

    override fun setCustomContentBindingView(): View = ComposeView(this).apply {
        setContent {
            QuestionContainerPage(answerViewModel, { this@AnswerForActivity.finish() })
        }
    }
}
