/*
 * Flow collector that, on every emitted Unit, shows a long completion toast, asks the view model
 * for report detail with argument 1, then calls doExit on the activity.
 */
package com.bribelia.module_func_talk.ui.screens

import android.app.Activity
import com.bribelia.module_func_talk.ui.viewmodels.TalkAiViewModel
import com.hjq.toast.Toaster
import kotlinx.coroutines.flow.FlowCollector

/**
 * 测评完成后提示用户，上报并退出页面。
 */
internal class CompletionCollector<T>(
    private val model: TalkAiViewModel,
    private val activity: Activity,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        Toaster.showLong("AI测评服务已完成，现在去查看报告结果啦~")
        model.go2ReportDetail(1)
        model.doExit(activity)
    }
}
