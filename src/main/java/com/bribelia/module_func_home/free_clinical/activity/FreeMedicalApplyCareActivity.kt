/*
 * Shows the care page for a declined application inside a view-based BaseActivity. The content
 * view is a ComposeView that draws FreeMedicalApplyFailPage with this activity's
 * FreeClinicalViewModel. initData hides the common top bar and sets up a full-screen window.
 * getChildData hands the same view model to the base class, and both loading hooks do nothing.
 */
package com.bribelia.module_func_home.free_clinical.activity

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_func_home.free_clinical.compose_ui.FreeMedicalApplyFailPage
import com.bribelia.module_func_home.free_clinical.mvvm.viewmodel.FreeClinicalViewModel
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

/** 申请未通过：关怀页。 */
class FreeMedicalApplyCareActivity : BaseActivity() {

    private val viewModel: FreeClinicalViewModel by lazy { ViewModelProvider(this)[FreeClinicalViewModel::class.java] }

    override fun initData() {
        bindCommonTopVisibility(false)
        fullScreenApplyWindowInsets(true, false, false)
        fitsSystemWindows(false)
    }

    override fun initEvent() {}

    override fun setCustomContentBindingView(): View = ComposeView(this).apply {
        setContent { FreeMedicalApplyFailPage(viewModel) }
    }

    override fun getChildData(): BaseViewModel<out BaseRepository>? = viewModel

    override fun showLoading() {}

    override fun hideLoading() {}
}
