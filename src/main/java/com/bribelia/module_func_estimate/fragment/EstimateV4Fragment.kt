/*
 * Hosts the estimate screen as a Compose view whose content is EstimateV4Screen wrapped in
 * AppTheme and bound to this fragment's EstimateV4ViewModel. An ExposureManager watches that view:
 * each time it is shown, a page view is logged and the view model's show-state flag is set true,
 * and each time it is hidden, the flag is set false.
 */
package com.bribelia.module_func_estimate.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.exposed.ExposureManager
import com.bribelia.module_func_estimate.fragment.compose_ui.EstimateV4Screen
import com.bribelia.module_func_estimate.mvvm.viewmodel.EstimateV4ViewModel
import com.bribelia.module_func_statistics.version.LogEstimateV3_1_2
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EstimateV4Fragment : Hilt_EstimateV4Fragment() {
    companion object {
        fun newInstance(): EstimateV4Fragment {
            return EstimateV4Fragment()
        }
    }

    /**
     * Hands the base class the same view model instance that the Compose screen observes.
     */
    override fun getChildData(): BaseViewModel<out BaseRepository>? {
        return viewModel
    }

    override fun initArgs(bundle: Bundle?) {}

    override fun initEvent() {}

    override fun initData() {}

    override fun showLoading() {}

    override fun hideLoading() {}

    val viewModel: EstimateV4ViewModel by viewModels()
    /**
     * Created lazily, on the first rootView call, and tied to this fragment.
     */
    private val exposureManager by lazy { ExposureManager(this) }

    override fun rootView(): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            rootComposable()
        }
        exposureManager.clear()
        // Tracks when the compose content leaves or enters the visible area
        exposureManager.regView(composeView, ::onComposeHidden, ::onComposeShown)
        return composeView
    }

    @Composable
    private fun rootComposable() {
        AppTheme {
            estimateScreenComposable()
        }
    }

    @Composable
    private fun estimateScreenComposable() {
        EstimateV4Screen(model = viewModel)
    }

    /**
     * The time argument is ignored; hiding only clears the flag and logs nothing.
     */
    private fun onComposeHidden(time: Long) {
        viewModel.composeViewShowStateLiveData.value = false
    }

    private fun onComposeShown(time: Long) {
        // Logged on every show callback, before the flag is set.
        LogEstimateV3_1_2.INSTANCE.assessmentPageview()
        viewModel.composeViewShowStateLiveData.value = true
    }
}
