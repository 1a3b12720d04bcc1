/*
 * Shows one internal goods detail in Compose and starts its load. Once the content is set, the
 * activity loads the detail when the view model reports a valid goods id, and closes itself
 * otherwise. The screen and the base activity's loading hook share one view model.
 */
package com.bribelia.module_func_home.product_detail.activity

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import com.bribelia.module_business_base.activity.BaseComposeActivity
import com.bribelia.module_func_home.product_detail.compose_ui.InternalGoodsDetailScreen
import com.bribelia.module_func_home.product_detail.mvvm.viewmodel.InternalGoodsDetailViewModel
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.eltetec.module_theme_mental.AppTheme

class InternalGoodsDetailActivity : BaseComposeActivity() {
    /**
     * Built on first access and scoped to this activity.
     */
    val viewModel: InternalGoodsDetailViewModel by lazy { ViewModelProvider(this)[InternalGoodsDetailViewModel::class.java] }

    @Composable
    override fun ComposeContent() {
        AppTheme { InternalGoodsDetailScreen(viewModel) }
    }

    override fun afterSetContent(savedInstanceState: Bundle?) {
        super.afterSetContent(savedInstanceState)
        // Without a valid id the page finishes at once, and no detail is requested.
        if (viewModel.hasValidGoodsId()) viewModel.loadDetail() else finish()
    }

    /** The same view model instance the screen observes. */
    override fun loadingViewModel(): BaseViewModel<out BaseRepository> = viewModel
}
