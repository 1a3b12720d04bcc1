/*
 * Hosts a Compose screen for the estimate page. rootView builds a ComposeView that renders
 * AdvancedStickyTabsScreen with this fragment's view model and an optional back action, and
 * initData asks the view model to load the page through estimatePageV2. ExposureManager watches
 * the ComposeView. When it reports the view as shown, the view model's show state is set true, and
 * unless back is enabled, the stored pay source and reason are cleared.
 */
package com.bribelia.module_func_estimate.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.bribelia.module_base.AppStorage
import com.bribelia.module_base.exposed.ExposureManager
import com.bribelia.module_business_base.fragment.BaseFragment
import com.bribelia.module_func_estimate.fragment.compose_ui.AdvancedStickyTabsScreen
import com.bribelia.module_func_estimate.mvvm.viewmodel.EstimateFragmentViewModel
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

class EstimateV2Fragment : BaseFragment() {

    private val viewModel by lazy { ViewModelProvider(this)[EstimateFragmentViewModel::class.java] }
    private val exposureManager by lazy { ExposureManager(this) }

    override fun initArgs(bundle: Bundle?) {
        bundle?.getBoolean("enable_back")
    }

    @Composable
    private fun renderContent(enableBack: Boolean?) {
        // The back callback is passed only when enableBack is true; otherwise the screen gets
        // null.
        AdvancedStickyTabsScreen(
            viewModel,
            if (enableBack == true) {
                {
                    finishActivity()
                }
            } else {
                null
            }
        )
    }

    private fun finishActivity() {
        // Does nothing when the fragment is not attached to an activity.
        activity?.finish()
    }

    override fun rootView(): View {
        // A missing key gives false and missing arguments give null; both count as no back action.
        val enableBack = arguments?.getBoolean("enable_back")
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            renderContent(enableBack)
        }
        // clear() runs before regView, so each new ComposeView starts with a fresh exposure
        // binding.
        exposureManager.clear()
        exposureManager.regView(composeView) {
            // The show state is set on every report from the exposure manager, not only the first.
            viewModel.composeViewShowStateLiveData.value = true
            // With back enabled, AppStorage.reasonEvent and payLastFrom keep their values.
            if (enableBack != true) {
                AppStorage.reasonEvent = null
                AppStorage.payLastFrom = null
            }
        }
        return composeView
    }

    override fun getChildData(): BaseViewModel<out BaseRepository>? {
        return viewModel
    }

    override fun initEvent() {

    }

    override fun initData() {
        // The page load starts here, after rootView has wired the screen to the same view model.
        viewModel.estimatePageV2()
    }

    override fun showLoading() {

    }

    override fun hideLoading() {
    }

    companion object {
        fun newInstance(
            enableBack: Boolean = false,
        ): EstimateV2Fragment {
            val fragment = EstimateV2Fragment()
            val bundle = Bundle()
            bundle.putBoolean("enable_back", enableBack)
            fragment.arguments = bundle
            return fragment
        }
    }
}
