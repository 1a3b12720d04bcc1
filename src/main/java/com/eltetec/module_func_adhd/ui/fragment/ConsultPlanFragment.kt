/*
 * Hosts a Compose screen inside a fragment and loads one of two report lists, chosen by a tab
 * index kept in the fragment arguments. newInstance writes the index under "tab_position";
 * initArgs copies it into tabPosition for reFetchNetData, while rootView reads the argument again
 * and hands it to AdhdConsultScreen. The same AdhdReportListViewModel instance feeds the Compose
 * screen, is returned from getChildData, and receives the visibility flag that ExposureManager
 * reports for the ComposeView through showComposeView and hideComposeView.
 */
package com.eltetec.module_func_adhd.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.eltetec.module_func_adhd.ui.compose_ui.AdhdConsultScreen
import com.eltetec.module_func_adhd.ui.vm.AdhdReportListViewModel
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.exposed.ExposureManager
import com.bribelia.module_business_base.fragment.BaseFragment
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

class ConsultPlanFragment :BaseFragment() {

    // 当前 Tab 的位置
    private var tabPosition = 0

    private val reportViewModel by lazy {
        // Scoped to this fragment, so every access after the first lazy call returns the same view
        // model that the Compose screen observes.
        ViewModelProvider(this)[AdhdReportListViewModel::class.java]
    }

    private val exposureManager by lazy {
        ExposureManager(this)
    }

    companion object {
        // 创建 Fragment 实例的工厂方法
        fun newInstance(tabPosition: Int = 0): ConsultPlanFragment {
            val fragment = ConsultPlanFragment()
            val args = Bundle()
            // This key has to match the key read in initArgs and rootView, or both fall back to
            // tab 0.
            args.putInt("tab_position", tabPosition)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initArgs(arguments: Bundle?) {
        // 从 arguments 获取 Tab 位置
        tabPosition = arguments?.getInt("tab_position", 0) ?: 0
    }


    override fun rootView(): View {
        // 从 arguments 获取 Tab 位置
        val position = arguments?.getInt("tab_position", 0) ?: 0
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            ComposeRootView(position)
        }
        // 曝光管理
        exposureManager.apply {
            clear()
            // The fragment's show and hide handlers are passed as callbacks, so visibility changes
            // of this ComposeView become true or false on composeViewShowStateLiveData.
            regView(
                composeView,
                onHideAction = this@ConsultPlanFragment::hideComposeView,
                onShowAction = this@ConsultPlanFragment::showComposeView,
            )
        }
        return composeView
    }


    private fun showComposeView(v: Long) {
        // Assigning value directly requires this callback to run on the main thread.
        reportViewModel.composeViewShowStateLiveData.value = true
    }

    private fun hideComposeView(v: Long) {
        reportViewModel.composeViewShowStateLiveData.value = false
    }

    @Composable
    private fun ComposeRootView(position: Int) {
        AppTheme {
            ComposeContent(position)
        }
    }

    @Composable
    private fun ComposeContent(position: Int) {
        AdhdConsultScreen(reportViewModel, position)
    }

    override fun initEvent() {

    }

    override fun initData() {
        reFetchNetData()
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    // 获取 data
    override fun getChildData(): BaseViewModel<out BaseRepository> {
        return reportViewModel
    }

    override fun reFetchNetData() {
        // Tab 0 loads ADHD reports and tab 1 loads consult plan reports; any other index loads
        // nothing.
        when (tabPosition) {
            0 ->{
                reportViewModel.loadAdhdReports()
            }
            1 -> {
                reportViewModel.loadConsultPlanReports()
            }
        }
    }
}
