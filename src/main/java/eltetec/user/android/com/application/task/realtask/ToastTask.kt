/*
 * Initialises the Toaster library with the application context from AppKit, as one named startup
 * task.
 */
package eltetec.user.android.com.application.task.realtask

import com.bribelia.module_base.AppKit
import com.hjq.toast.Toaster

import eltetec.user.android.com.application.task.TaskCenterHelper

/**
 * Toast 初始化
 */
class ToastTask : AppTask(TaskCenterHelper.TASK_TOASTER) {
    override fun taskDo(taskName: String) {
        Toaster.init(AppKit.context)
    }
}
