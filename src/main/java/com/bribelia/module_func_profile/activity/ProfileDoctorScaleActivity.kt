/*
 * Shows the doctor scale list in a ComposeView and shares one view model between that screen and
 * BaseActivity; the loading hooks and initData are left empty.
 */
package com.bribelia.module_func_profile.activity

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_func_profile.compose_ui.DoctorScaleFullScreen
import com.bribelia.module_func_profile.mvvm.viewmodel.ProfileDoctorScaleViewModel
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

/**
 * 医生量表 (/profile/doctor_scale_page): the scale list of DoctorScaleFullScreen, which shows its
 * own refresh and paging state.
 */
class ProfileDoctorScaleActivity : BaseActivity() {

    /**
     * Created on first use and scoped to this activity, so the screen and getChildData get the
     * same instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[ProfileDoctorScaleViewModel::class.java]
    }

    override fun setCustomContentBindingView(): View {
        val composeView = ComposeView(this)
        composeView.setContent {
            DoctorScaleFullScreen(viewModel)
        }
        return composeView
    }

    override fun getChildData(): BaseViewModel<out BaseRepository>? = viewModel

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun initData() {
    }

    override fun initEvent() {
        bindPageTitle("医生量表")
    }
}
