/*
 * Asynchronous task that AppTaskCreator creates for TASK_BUGLY, passing true as AppTask's async
 * flag.
 */
package eltetec.user.android.com.application.task.realtask

import eltetec.user.android.com.application.task.TaskCenterHelper

// bugly 初始化
class BuglyTask :
    AppTask(TaskCenterHelper.TASK_BUGLY, true) {
    override fun taskDo(taskName: String) {

    }
}
