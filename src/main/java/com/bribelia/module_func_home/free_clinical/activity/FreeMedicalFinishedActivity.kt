/*
 * Shows the clinic end page through a ComposeView over FreeMedicalEndPage, which receives this
 * activity's FreeClinicalViewModel. initData logs exposure and posts a FreeDoctorApplySuccessEvent
 * to the default EventBus. It then hides the top bar and sets up the full-screen window.
 * getChildData returns null, and the loading hooks are empty.
 */
package com.bribelia.module_func_home.free_clinical.activity

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_func_home.free_clinical.compose_ui.FreeMedicalEndPage
import com.bribelia.module_func_home.free_clinical.event.FreeDoctorApplySuccessEvent
import com.bribelia.module_func_home.free_clinical.mvvm.viewmodel.FreeClinicalViewModel
import com.bribelia.module_func_statistics.version.Log164
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus

/** 义诊结束页：进入时通知申请流程已完成。 */
class FreeMedicalFinishedActivity : BaseActivity() {

    private val viewModel: FreeClinicalViewModel by lazy { ViewModelProvider(this)[FreeClinicalViewModel::class.java] }

    override fun initData() {
        Log164.freeClinicEndPageExposure()
        // Posted each time initData runs and reaches any subscriber of the default bus; this
        // activity does not subscribe itself.
        EventBus.getDefault().post(FreeDoctorApplySuccessEvent())
        bindCommonTopVisibility(false)
        fullScreenApplyWindowInsets(true, false, false)
        fitsSystemWindows(false)
    }

    override fun initEvent() {}

    override fun setCustomContentBindingView(): View = ComposeView(this).apply {
        setContent { FreeMedicalEndPage(viewModel) }
    }

    override fun getChildData(): BaseViewModel<out BaseRepository>? = null

    override fun showLoading() {}

    override fun hideLoading() {}
}
