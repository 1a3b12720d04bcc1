/*
 * Shows the XinYa talk detail Compose screen and passes EventBus messages on to its view model. It
 * follows the same register, report and reload flow as the plain talk detail activity. It has no
 * resume hook and does not stop a pay task on destroy.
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
import com.bribelia.module_func_talk.ui.screens.TalkXinYaDetailScreen
import com.bribelia.module_func_talk.ui.viewmodels.TalkXinYaDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class TalkXinYaDetailActivity : Hilt_TalkXinYaDetailActivity() {

    /**
     * Resolved lazily from this activity's ViewModelProvider, so it is first built when a reason
     * event has to be reported.
     */
    private val bbcViewModel: BbcViewModel by lazy {
        ViewModelProvider(this)[BbcViewModel::class.java]
    }

    private val talkXinYaDetailViewModel: TalkXinYaDetailViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        TalkXinYaDetailScreen(model = talkXinYaDetailViewModel)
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
    fun onMessageEvent(loginStatueChangeEvent: LoginStatueChangeEvent?) {
        talkXinYaDetailViewModel.loadInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: PayStateEvent?) {
        if (message != null) {
            // A null success flag counts as failure, so neither the report nor onPaySuccess runs.
            if (message.success == true) {
                if (AppStorage.reasonEvent != null) {
                    bbcViewModel.reportPaySuccess(bean = AppStorage.reasonEvent)
                }
                talkXinYaDetailViewModel.onPaySuccess(this)
            }
        }
    }

}
