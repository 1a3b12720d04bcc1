/*
 * Asynchronous task that AppTaskCreator creates for the TASK_TIMBER name.
 */
package eltetec.user.android.com.application.task.realtask

import eltetec.user.android.com.application.task.TaskCenterHelper

class LoggerTask : AppTask(TaskCenterHelper.TASK_TIMBER, true) {

    override fun taskDo(taskName: String) {
    }
}
