/*
 * Hosts the free clinic intro page. It builds a FreeClinicalViewModel, hands it to
 * FreeClinicalOrderPrePage and opens a share sheet when the page reports a share click. It joins
 * the default EventBus before creation and leaves it on destroy. A CloseFreeClinicalPageEvent
 * posted from any thread therefore finishes the page on the main thread.
 */
package com.bribelia.module_func_home.free_clinical.activity

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bribelia.module_business_base.activity.BaseComposeActivity
import com.bribelia.module_business_base.bean.LiveShareInfo
import com.bribelia.module_business_base.dialog.BottomShareDialog
import com.bribelia.module_business_base.eventbus.CloseFreeClinicalPageEvent
import com.bribelia.module_func_home.free_clinical.compose_ui.FreeClinicalOrderPrePage
import com.bribelia.module_func_home.free_clinical.mvvm.response.FreeDoctorDetailPageResponse
import com.bribelia.module_func_home.free_clinical.mvvm.viewmodel.FreeClinicalViewModel
import com.bribelia.module_func_statistics.version.Log164
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** 免费义诊首页：医生介绍与申请入口；CloseFreeClinicalPageEvent 关闭本页。 */
class FreeClinicalOrderPreActivity : BaseComposeActivity() {

    private val viewModel: FreeClinicalViewModel by lazy { ViewModelProvider(this)[FreeClinicalViewModel::class.java] }

    override fun beforeOnCreate(savedInstanceState: Bundle?) {
        super.beforeOnCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Composable
    override fun ComposeContent() {
        // Logged from ComposeContent itself, so it runs again whenever this content is composed
        // anew.
        Log164.mfyzPageExposure()
        FreeClinicalOrderPrePage(viewModel) { share ->
            Log164.mfyzShareClick()
            showShareDialog(share)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CloseFreeClinicalPageEvent?) {
        // A null event is ignored and the page stays open.
        if (event == null) return
        finish()
    }

    private fun showShareDialog(share: FreeDoctorDetailPageResponse.Share?) {
        // A null share still opens the dialog, and every field taken from it becomes null.
        val info = LiveShareInfo(null, share?.title, share?.subtitle, null, share?.h5Path, share?.miniImage, share?.miniPath, isLocalImage = true)
        BottomShareDialog(this, lifecycleScope, info, false, true).show()
    }
}
