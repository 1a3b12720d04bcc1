/*
 * Shows the talk detail Compose screen and passes EventBus messages on to its view model. The
 * activity registers on the default bus after creation and unregisters when destroyed. A
 * successful payment event first reports AppStorage.reasonEvent to the shared BbcViewModel when it
 * is set, then calls onPaySuccess. A login change triggers loadInfo. Each resume calls
 * onResumeExpose.
 */
package com.bribelia.module_func_talk.ui.activitys

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import com.bribelia.module_base.AppStorage
import com.bribelia.module_business_base.eventbus.LoginStatueChangeEvent
import com.bribelia.module_business_base.eventbus.PayStateEvent
import com.bribelia.module_business_base.mvvm.viewmodel.BbcViewModel
import com.bribelia.module_func_talk.ui.screens.TalkDetailScreen
import com.bribelia.module_func_talk.ui.viewmodels.TalkDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class TalkDetailActivity : Hilt_TalkDetailActivity() {

    /**
     * Created lazily through a ViewModelProvider scoped to this activity, so it is built only when
     * a payment success is first reported.
     */
    private val bbcViewModel: BbcViewModel by lazy {
        ViewModelProvider(this)[BbcViewModel::class.java]
    }

    private val talkDetailViewModel: TalkDetailViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        TalkDetailScreen(model = talkDetailViewModel)
    }

    override fun afterOnCreate(savedInstanceState: Bundle?) {
        super.afterOnCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // The view model's pay-done task is stopped before the activity's own teardown runs.
        talkDetailViewModel.stopPayDoneTask()
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        talkDetailViewModel.onResumeExpose()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: PayStateEvent?) {
        if (message != null) {
            // The flag is compared with true, so a null or false success value is ignored and
            // nothing is reported.
            if (message.success == true) {
                if (AppStorage.reasonEvent != null) {
                    bbcViewModel.reportPaySuccess(bean = AppStorage.reasonEvent)
                }
                talkDetailViewModel.onPaySuccess(this)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(loginStatueChangeEvent: LoginStatueChangeEvent?) {
        talkDetailViewModel.loadInfo()
    }

}
