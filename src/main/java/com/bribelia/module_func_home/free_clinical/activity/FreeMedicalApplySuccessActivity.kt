/*
 * Draws FreeMedicalApplySuccessPage in a ComposeView and gives it whatever orderSuccessInfo holds.
 * initData logs exposure, hides the common top bar and sets up a full-screen window. It has no
 * view model, so getChildData returns null and the loading hooks are empty.
 */
package com.bribelia.module_func_home.free_clinical.activity

import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_func_home.free_clinical.compose_ui.FreeMedicalApplySuccessPage
import com.bribelia.module_func_home.free_clinical.mvvm.response.OrderFreeSuccessInfo
import com.bribelia.module_func_statistics.version.Log164
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

/** 预约成功页：展示路由传入的预约结果。 */
class FreeMedicalApplySuccessActivity : BaseActivity() {

    /**
     * This is a plain field, not Compose state, so a change after the page has composed does not
     * redraw it.
     */
    var orderSuccessInfo: OrderFreeSuccessInfo? = null

    override fun initData() {
        Log164.yycgPageExposure()
        bindCommonTopVisibility(false)
        fullScreenApplyWindowInsets(true, false, false)
        fitsSystemWindows(false)
    }

    override fun initEvent() {}

    override fun setCustomContentBindingView(): View = ComposeView(this).apply {
        setContent { FreeMedicalApplySuccessPage(orderSuccessInfo) }
    }

    override fun getChildData(): BaseViewModel<out BaseRepository>? = null

    override fun showLoading() {}

    override fun hideLoading() {}
}
