/*
 * Shows the estimate page as a full-screen ComposeView that renders EstimatePageTabsScreen with a
 * fragment-scoped ViewModel. The "enable_back" argument, set by newInstance, decides whether the
 * screen gets a back callback that finishes the activity. The ExposureManager watches the
 * ComposeView and writes false or true to composeViewShowStateLiveData through its two callbacks.
 */
package com.bribelia.module_func_estimate.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.bribelia.module_base.AppStorage
import com.bribelia.module_base.exposed.ExposureManager
import com.bribelia.module_business_base.fragment.BaseFragment
import com.bribelia.module_func_estimate.fragment.compose_ui.EstimatePageTabsScreen
import com.bribelia.module_func_estimate.mvvm.viewmodel.EstimateFragmentViewModel
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

/**
 * 评估 V3 页面，内容为全屏 ComposeView。
 */
class EstimateV3ComposeFragment : BaseFragment() {

    /**
     * Created on first access and scoped to this fragment; getChildData hands the same instance to
     * the base class.
     */
    private val viewModel: EstimateFragmentViewModel by lazy {
        ViewModelProvider(this).get(EstimateFragmentViewModel::class.java)
    }

    private val exposureManager :ExposureManager by lazy { ExposureManager(this) }
    var enableBack: Boolean? =false

    override fun initArgs(bundle: Bundle?) {
        enableBack = bundle?.getBoolean("enable_back")
    }
    override fun rootView(): View {
        // Read from arguments, not the enableBack field; a missing key gives false and null
        // arguments give null, and both leave onBack null.
        val enableBack = arguments?.getBoolean("enable_back")
        return ComposeView(requireContext()).apply {
            setContent {
                EstimatePageTabsScreen(viewModel, onBack = if (enableBack == true) {
                    { activity?.finish() }
                } else null)
            }
            // clear() runs before regView each time rootView builds a new ComposeView.
            exposureManager.clear()
            exposureManager.regView(this, {
                viewModel.composeViewShowStateLiveData.value = false
            }, {
                viewModel.composeViewShowStateLiveData.value = true
                //enable_back 不为 true 时重置 AppStorage 缓存数据
                if (enableBack != true)
                {
                    AppStorage.reasonEvent = null
                    AppStorage.payLastFrom = null
                }
            })
        }
    }

    override fun initData() {
    }

    override fun initEvent() {
    }

    override fun getChildData(): BaseViewModel<out BaseRepository> = viewModel
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    companion object {
        /**
         * The flag goes into arguments so rootView can read it when the view is built.
         */
        fun newInstance(enableBack: Boolean = false): EstimateV3ComposeFragment {
            return EstimateV3ComposeFragment().apply {
                val arguments = Bundle()
                arguments.putBoolean("enable_back",enableBack)
                setArguments(arguments)
            }
        }
    }
}
