/*
 * Runs the list page of listeners, drawing TeacherListScreen from an activity-scoped
 * YoungChildViewModel. After content is set, it sets the title, requests the list and finishes
 * when pageFinishClickUiData emits a positive value. Each onResume logs a list exposure.
 */
package com.bribelia.module_func_home.young_child.activity

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bribelia.module_business_base.activity.BaseComposeActivity
import com.bribelia.module_func_home.young_child.compose_page.TeacherListScreen
import com.bribelia.module_func_home.young_child.mvvm.viewmodel.YoungChildViewModel
import com.bribelia.module_func_statistics.version.Log160
import kotlinx.coroutines.launch

class YoungChildTeacherListActivity : BaseComposeActivity() {

    private val viewModel: YoungChildViewModel by lazy { createViewModel() }

    private fun createViewModel(): YoungChildViewModel {
        return ViewModelProvider(this).get(YoungChildViewModel::class.java)
    }

    override fun afterSetContent(savedInstanceState: Bundle?) {
        super.afterSetContent(savedInstanceState)
        initData()
    }

    private fun initData() {
        viewModel.pageTitle.value = "少年说倾听师"
        // The list is requested only here, once per afterSetContent, not on each resume.
        viewModel.teenagerList()
        lifecycleScope.launch {
            // Collection stops below STARTED, so a finish signal is acted on only while the page
            // is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.pageFinishClickUiData.collect {
                    if (it > 0) {
                        finish()
                    }
                }
            }
        }
    }

    @Composable
    override fun ComposeContent() {
        TeacherListScreen(viewModel = viewModel)
    }
    
    override fun onResume() {
        super.onResume()
        
        // SNS埋点：少年说倾听师列表页曝光
        Log160.snsListPageExpose()
    }
}
