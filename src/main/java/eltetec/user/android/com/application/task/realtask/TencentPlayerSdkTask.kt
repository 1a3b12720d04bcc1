package eltetec.user.android.com.application.task.realtask

import eltetec.user.android.com.application.task.TaskCenterHelper

/**
 * 腾讯播放器 SDK: the app plays its media through the GSY player (GsyPlayerSdkTask); the Tencent
 * player kit needs no global set-up here.
 */
class TencentPlayerSdkTask : AppTask(TaskCenterHelper.TASK_TENCENT_PLAYER, true) {
    override fun taskDo(taskName: String) {
    }
}
