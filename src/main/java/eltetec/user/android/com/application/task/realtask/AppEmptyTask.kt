/*
 * No-op task that AppTaskCreator returns for any unmatched task name.
 */
package eltetec.user.android.com.application.task.realtask

import eltetec.user.android.com.application.task.TaskCenterHelper

class AppEmptyTask : AppTask(TaskCenterHelper.TASK_EMPTY) {
    override fun taskDo(taskName: String) {
    }
}
