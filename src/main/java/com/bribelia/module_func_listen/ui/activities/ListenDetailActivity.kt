/*
 * Hosts the listen-detail Compose screen and reacts to payment results posted on the default
 * EventBus. The activity registers after the base class finishes creation and unregisters in
 * onDestroy, so it receives PayStateEvent callbacks only while it is alive. On a successful
 * payment it first reports the stored reason event through BbcViewModel, when one exists, and then
 * passes the success to ListenDetailViewModel.
 */
package com.bribelia.module_func_listen.ui.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import com.bribelia.module_base.AppStorage
import com.bribelia.module_business_base.eventbus.PayStateEvent
import com.bribelia.module_business_base.mvvm.viewmodel.BbcViewModel
import com.bribelia.module_func_listen.ui.screens.ListenDetailScreen
import com.bribelia.module_func_listen.ui.viewmodels.ListenDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class ListenDetailActivity : Hilt_ListenDetailActivity() {
    /**
     * Built lazily on first access, so the activity-scoped BbcViewModel is fetched only when a
     * payment success needs reporting.
     */
    private val bbcViewModel: BbcViewModel by lazy {
        ViewModelProvider(this).get(BbcViewModel::class.java)
    }

    private val viewModel: ListenDetailViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        ListenDetailScreen(model = viewModel)
    }

    override fun afterOnCreate(savedInstanceState: Bundle?) {
        super.afterOnCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PayStateEvent?) {
        if (event == null) return

        // success is nullable, so both null and false skip all handling.
        if (event.success == true) {
            // 上报支付成功事件
            if (AppStorage.reasonEvent != null) {
                bbcViewModel.reportPaySuccess(AppStorage.reasonEvent)

            }
            viewModel.onPaySuccess(this)
        }
    }
}
