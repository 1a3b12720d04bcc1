package eltetec.user.android.com.application.task.realtask

import com.bribelia.module_base.helper.OaidHelper

import eltetec.user.android.com.application.task.TaskCenterHelper

/**
 * OAID 获取: fetches and caches the device's OAID in the background (OaidHelper returns "" until
 * privacy has been accepted).
 */
class OAIDTask : AppTask(TaskCenterHelper.TASK_OAID, true) {
    override fun taskDo(taskName: String) {
        OaidHelper.initOAID()
    }
}
