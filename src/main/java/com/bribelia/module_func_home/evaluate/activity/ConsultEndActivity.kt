/*
 * An Activity where the user evaluates a consultation after it ends. createContentView builds a
 * Compose screen backed by ConsultEndViewModel and hands that view to ConsultEndPresenter, whose
 * two callbacks clear or set the view model's flagState. initData copies consultId and sessionId
 * into the view model before loading, and each resume refreshes the comment state. Two flows are
 * collected: comment details record the tutor, and a true success value opens a dialog whose
 * confirm posts a "tutorRecord" event.
 */
package com.bribelia.module_func_home.evaluate.activity

import android.view.View
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.bribelia.module_business_base.dialog.PromptDialog
import com.bribelia.module_business_base.dialog.PromptLogoDialog
import com.bribelia.module_func_home.evaluate.mvvm.response.CommentDetailResponse
import com.bribelia.module_resource.R
import consult.ConsultEndViewModel
import event.MessageEvent
import eventbus.EventDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.BaseModel
import mvvm.BaseViewModel
import presenter.ConsultEndPresenter
import record.TutorRecorder
import screen.ConsultEndScreen

class ConsultEndActivity : BaseActivity() {

    /**
     * Set by the caller. It is read in initData and again on every onResume, so it must be
     * assigned before those run.
     */
    var consultId: String? = null

    /**
     * Besides initData, it is read whenever comment details arrive; a null value is recorded as an
     * empty string.
     */
    var sessionId: String? = null

    private val viewModel by lazy { ViewModelProvider(this)[ConsultEndViewModel::class.java] }

    private val presenter by lazy { ConsultEndPresenter(this) }

    override fun createContentView(): View {
        val composeView = ComposeView(this).apply {
            setContent {
                // remember, keyed on the activity, keeps one lambda across recompositions. With
                // true it closes at once; with false it asks first, and only confirming calls
                // finish.
                val onBack = remember(this@ConsultEndActivity) {
                    { isFinish: Boolean ->
                        if (isFinish) {
                            finish()
                        } else {
                            //未完成时弹窗确认是否退出
                            PromptDialog.show(supportFragmentManager, { finish() }, "确认退出", "未完成评价，是否退出当前界面?")
                        }
                    }
                }
                ConsultEndScreen(onBack, viewModel)
            }
        }
        // The presenter is set up before the view is bound. The first lambda clears flagState and
        // the second sets it.
        presenter.setup()
        presenter.bind(
            composeView,
            { resetFlag() },
            { setFlag() }
        )
        return composeView
    }

    override fun initViews() {

    }

    private fun showSuccessDialog() {
        // The confirm callback is postTutorRecordEvent, so the tutorRecord event goes out only
        // after the user acknowledges the success dialog.
        PromptLogoDialog.show(
            supportFragmentManager,
            { postTutorRecordEvent() },
            title = "评价成功",
            subTitle = "感谢评价，携手通行",
            btnTxt = "知道了",
            cancelTxt = null,
            drawableRes = R.drawable.img_evaluate_success,
            cancelable = true
        )
    }

    override fun initData() {
        viewModel.setConsultId(consultId)
        viewModel.setSessionId(sessionId)

        viewModel.loadData()
    }

    override fun provideViewModel(): BaseViewModel<out BaseModel> {
        return viewModel
    }

    override fun onResume() {
        // This runs on every resume, including the first, so the comment state is fetched again
        // after the user returns from another screen.
        viewModel.refreshCommentState(consultId)

        super.onResume()
    }

    override fun initListeners() {

    }

    override fun initEvent() {
        setTitleBarVisible(false)
        setSystemBarStyle(true, false, false)
        setLoadingVisible(false)

        // Each flow gets its own child coroutine so both collect at the same time. Both stop when
        // lifecycleScope is cancelled.
        lifecycleScope.launch {
            launch {
                viewModel.commentDetailFlow.collect(MyCollector(this@ConsultEndActivity))
            }

            launch {
                viewModel.commentSuccessFlow.collect(MyCollector2(this@ConsultEndActivity))
            }
        }
    }

    /**
     * It holds the activity so sessionId is read when each value arrives, not when collection
     * starts.
     */
    private class MyCollector(
        private val activity: ConsultEndActivity
    ) : FlowCollector<CommentDetailResponse?> {

        override suspend fun emit(value: CommentDetailResponse?) {
            handleComment(value)
        }

        private suspend fun handleComment(value: CommentDetailResponse?) {
            // A null emission records nothing.
            value ?: return
            //仅在有老师ID时记录
            val tutorId = value.tutorId ?: return
            // For example, tutorId "t1" with a null sessionId records ("t1", "").
            TutorRecorder.record(tutorId, activity.sessionId ?: "")
        }
    }

    private class MyCollector2(
        private val activity: ConsultEndActivity
    ) : FlowCollector<Boolean> { //指定是否显示Dialog的标识量

        override suspend fun emit(value: Boolean) {
            handleFlag(value)
        }

        private suspend fun handleFlag(value: Boolean) {
            // The dialog is shown on the main dispatcher. A false value does nothing.
            withContext(Dispatchers.Main) {
                if (value) {
                    activity.showSuccessDialog()
                }
            }
        }
    }

    private fun postTutorRecordEvent() {
        // Any subscriber of the default dispatcher that handles "tutorRecord" receives this after
        // the success dialog is confirmed.
        val tutorRecordEvent = MessageEvent("tutorRecord")
        EventDispatcher.getDefault().post(tutorRecordEvent)
    }

    private fun resetFlag() {
        viewModel.flagState.value = false
    }

    private fun setFlag() {
        viewModel.flagState.value = true
    }
}
