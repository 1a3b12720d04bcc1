package eltetec.user.android.com.application.task.realtask

import eltetec.user.android.com.application.task.TaskCenterHelper

/**
 * 腾讯 X5 内核: the app's web pages use the system WebView, so there is no X5 kernel to load.
 */
class TencentX5WebSdkTask : AppTask(TaskCenterHelper.TASK_TENCENT_X5_WEB, true) {
    override fun taskDo(taskName: String) {
    }
}
