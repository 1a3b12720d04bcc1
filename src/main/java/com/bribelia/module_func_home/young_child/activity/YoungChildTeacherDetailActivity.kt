/*
 * Runs the detail page for one teenager, drawing VideoPlayerScreen from a YoungChildViewModel
 * scoped to this activity. After content is set, it first subscribes to the view model's ssm
 * full-screen LiveData, which drives the orientation and system bars. It then sets the title,
 * loads the detail for teenagerId and finishes when pageFinishClickUiData emits a positive value.
 * Each onResume logs a detail exposure.
 */
package com.bribelia.module_func_home.young_child.activity

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bribelia.module_business_base.activity.BaseComposeActivity
import com.bribelia.module_func_home.young_child.compose_page.VideoPlayerScreen
import com.bribelia.module_func_home.young_child.mvvm.viewmodel.YoungChildViewModel
import com.bribelia.module_func_statistics.version.Log160
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.therouter.router.Autowired
import kotlinx.coroutines.launch

class YoungChildTeacherDetailActivity : BaseComposeActivity() {
    /**
     * Injected by the router. When null, no detail request is made, and the exposure log receives
     * the text "null" from toString().
     */
    @Autowired
    var teenagerId: String? = null

    /**
     * ViewModelProvider returns the same instance for this activity, so the Compose screen and the
     * observers share one state.
     */
    private val viewModel: YoungChildViewModel by lazy { createViewModel() }

    private fun createViewModel(): YoungChildViewModel {
        return ViewModelProvider(this).get(YoungChildViewModel::class.java)
    }

    override fun afterSetContent(savedInstanceState: Bundle?) {
        super.afterSetContent(savedInstanceState)
        // Observing before initData means full-screen changes are handled before any detail data
        // arrives.
        observeFullScreen()
        initData()
    }

    private fun observeFullScreen() {
        viewModel.ssm.isHLiveData().observe(this) {
            // Copied into isFullScreen so the Compose screen can read the same flag.
            viewModel.isFullScreen.value = it
            
            // 管理全屏状态下的系统UI隐藏
            if (it) {
                // 全屏状态：设置为横屏并隐藏系统UI
                requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                // Full screen locks landscape and hides both status and navigation bars.
                ImmersionBar.with(this, false)
                    .hideBar(BarHide.FLAG_HIDE_BAR)
                    .init()
            } else {
                // 非全屏状态：恢复默认方向
                requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                // Leaving full screen restores the bars along with the unspecified orientation.
                ImmersionBar.with(this, false)
                    .hideBar(BarHide.FLAG_SHOW_BAR)
                    .init()
            }
        }
    }
    
    private fun initData() {
        viewModel.pageTitle.value = "少年倾听说"
        teenagerId?.let {
            viewModel.currentTeenagerId = it
            viewModel.teenagerDetail(id = it)
        }
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on each return to STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.pageFinishClickUiData.collect {
                    // Zero or negative values are ignored; only a positive count closes the page.
                    if (it > 0) {
                        finish()
                    }
                }
            }
        }
    }

    @Composable
    override fun ComposeContent() {
        VideoPlayerScreen(
            viewModel = viewModel
        )
    }
    
    override fun onResume() {
        super.onResume()
        
        // SNS埋点：少年倾听说详情页曝光
        Log160.snsDetailPageExpose(tutorId = teenagerId.toString())
    }
}
