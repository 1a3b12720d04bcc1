/*
 * Renders the service screen with Jetpack Compose. rootView returns a ComposeView whose content
 * wraps ServiceV4Screen in AppTheme and passes it this fragment's ServiceV4ViewModel. The
 * lifecycle hooks from the base class are empty, and getChildData hands that same view model to
 * the base class.
 */
package com.bribelia.module_func_service.gather_style

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_func_service.gather_style.compose_ui.ServiceV4Screen
import com.bribelia.module_func_service.gather_style.mvvm.viewmodel.ServiceV4ViewModel
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ServiceV4Fragment : Hilt_ServiceV4Fragment() {

    val viewModel: ServiceV4ViewModel by viewModels()

    companion object {
        fun newInstance(): ServiceV4Fragment = ServiceV4Fragment()
    }

    override fun rootView(): View {
        // A fresh ComposeView is built on each call, and its content is composed against this
        // fragment's view model.
        return ComposeView(requireContext()).apply {
            setContent { composeRoot(this@ServiceV4Fragment) }
        }
    }

    override fun initArgs(bundle: Bundle?) {}
    override fun initData() {}
    override fun initEvent() {}

    override fun getChildData(): BaseViewModel<out BaseRepository>? = viewModel

    override fun showLoading() {}
    override fun hideLoading() {}
}

/**
 * Applies AppTheme around the screen, so ServiceV4Screen is always themed.
 */
@Composable
private fun composeRoot(fragment: ServiceV4Fragment) {
    AppTheme { composeScreen(fragment) }
}

@Composable
private fun composeScreen(fragment: ServiceV4Fragment) {
    ServiceV4Screen(model = fragment.viewModel)
}
