/*
 * Asynchronous task that applies the GSY player's global configuration through GsyConfigHelper
 * when the startup graph runs it.
 */
package eltetec.user.android.com.application.task.realtask

import com.bribelia.module_gsy_player_kit.helper.GsyConfigHelper

import eltetec.user.android.com.application.task.TaskCenterHelper

class GsyPlayerSdkTask :
    AppTask(TaskCenterHelper.TASK_GSY_PLAYER, true) {
    override fun taskDo(taskName: String) {
        GsyConfigHelper.playerGlobalConfig()
    }
}
