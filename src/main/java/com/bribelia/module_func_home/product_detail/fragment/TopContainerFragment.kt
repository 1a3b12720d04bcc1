/*
 * Hosts the product detail top section as a fragment. Its root is a transparent ComposeView that
 * renders TopContainerPage inside AppTheme, fed by the activity-scoped ProductDetailViewModel. The
 * BaseFragment hooks are empty overrides and getChildData returns null.
 */
package com.bribelia.module_func_home.product_detail.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_business_base.fragment.BaseFragment
import com.bribelia.module_func_home.product_detail.compose_ui.TopContainerPage
import com.bribelia.module_func_home.product_detail.mvvm.viewmodel.ProductDetailViewModel
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

class TopContainerFragment : BaseFragment() {

    /**
     * Taken from the activity's ViewModelStore, so it is the same ProductDetailViewModel instance
     * that other fragments of that activity receive.
     */
    private val viewModel: ProductDetailViewModel by activityViewModels()



    @Composable
    fun ThemedContent(fragment: TopContainerFragment) {
        AppTheme {
            TopContainerContent(fragment)
        }
    }

    @Composable
    fun TopContainerContent(fragment: TopContainerFragment) {
        TopContainerPage(fragment.viewModel)
    }


    override fun initArgs(bundle: Bundle?) {
    }

    override fun getChildData(): BaseViewModel<out BaseRepository>? {
        return null
    }

    override fun initData() {
    }

    override fun hideLoading() {
    }

    override fun showLoading() {
    }

    override fun initEvent() {
    }

    override fun rootView(): View {
        return ComposeView(requireActivity()).apply {
            // With a transparent background, whatever sits behind this fragment's container shows
            // through any areas the Compose content leaves unpainted.
            setBackgroundColor(Color.TRANSPARENT)
            setContent { ThemedContent(fragment = this@TopContainerFragment) }
        }
    }

    companion object {

        fun newInstance(): TopContainerFragment {
            return TopContainerFragment()
        }
    }
}
