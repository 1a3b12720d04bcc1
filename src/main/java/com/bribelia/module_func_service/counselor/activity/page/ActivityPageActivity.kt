/*
 * Shows an activity page chosen by a key from the launching intent. A Compose view renders
 * ActivityPageScreen with the same CounselorViewModel that initData uses. initData collects the
 * view model's page flow for that key to set the navigation bar title, then requests the page
 * through loadActivityPage. The collector runs only while the activity is at least STARTED, and it
 * is relaunched each time the activity returns to that state. The loading hooks map to popLoading
 * and dismissLoading.
 */
package com.bribelia.module_func_service.counselor.activity.page

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.compose_widget.PageUiState
import com.bribelia.module_func_service.counselor.mvvm.response.ActivityPageResponse
import com.bribelia.module_func_service.counselor.mvvm.viewmodel.CounselorViewModel
import com.bribelia.module_func_service.counselor.screens.ActivityPageScreen
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

/**
 * 活动页：导航栏 + Compose 容器承载 [ActivityPageScreen]，标题由本页跟随 activityPageFlow 设置。
 */
class ActivityPageActivity : BaseActivity() {

    /**
     * ViewModelProvider(this) scopes the view model to this activity, so the Compose screen and
     * the title collector share one instance and one page state.
     */
    private val counselorViewModel: CounselorViewModel by lazy {
        ViewModelProvider(this).get(CounselorViewModel::class.java)
    }

    private val pageKey: String by lazy {
        // When the extra is missing, the key falls back to an empty string, and that empty key is
        // still passed to the flow, to the load call and to the screen.
        intent.getStringExtra(EXTRA_PAGE_KEY) ?: ""
    }

    override fun getChildData(): BaseViewModel<out BaseRepository> = counselorViewModel

    override fun initData() {
        // 页面标题跟随 activityPageFlow
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only a Success state whose pageTitle is not blank changes the title; every other
                // state, or a blank title, leaves the current title as it is.
                counselorViewModel.activityPageFlow(pageKey).collect { state ->
                    val data = (state as? PageUiState.Success<ActivityPageResponse>)?.data
                    data?.pageTitle?.takeIf { it.isNotBlank() }?.let { bindPageTitle(it) }
                }
            }
        }
        // The load uses the same pageKey that the collector listens on, so the loaded data reaches
        // the title through the flow above.
        counselorViewModel.loadActivityPage(pageKey)
    }

    override fun initEvent() {
        bindCommonTopVisibility(true)
    }

    override fun setCustomContentBindingView(): View {
        return ComposeView(this).apply {
            setContent {
                AppTheme {
                    ActivityPageScreen(
                        viewModel = counselorViewModel,
                        pageKey = pageKey
                    )
                }
            }
        }
    }

    override fun showLoading() {
        popLoading()
    }

    override fun hideLoading() {
        dismissLoading()
    }

    companion object {
        const val EXTRA_PAGE_KEY = "pageKey"
    }
}
