/*
 * Asynchronous task whose taskDo only writes an error-level log line under the tag TAG.
 */
package eltetec.user.android.com.application.task.realtask

import android.util.Log

import eltetec.user.android.com.application.task.TaskCenterHelper

class LeakCanaryTask : AppTask(TaskCenterHelper.TASK_LEAKCANARY, true) {
    override fun taskDo(taskName: String) {
        Log.e("TAG", "taskDo: LeakCanaryTask", )
    }
}
