package com.bribelia.module_func_home.home_page_v3

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import com.bribelia.module_func_home.home_page_v3.compose_ui.HomeMoreProductPage
import com.bribelia.module_func_home.home_page_v3.mvvm.viewmodel.HomeV3ViewModel
import com.eltetec.module_theme_mental.AppTheme
import dagger.hilt.android.AndroidEntryPoint

/** More products of one product type, the v3 home's "more" page. */
@AndroidEntryPoint
class HomeMoreProductActivity : Hilt_HomeMoreProductActivity() {
    /** Route extra; a null type is read as "1". */
    var productType: String? = "1"

    val viewModel: HomeV3ViewModel by lazy { ViewModelProvider(this)[HomeV3ViewModel::class.java] }

    @Composable
    override fun ComposeContent() {
        // The same view model serves as the page's base and home view model.
        AppTheme { HomeMoreProductPage(false, productType ?: "1", viewModel, viewModel) }
    }
}
