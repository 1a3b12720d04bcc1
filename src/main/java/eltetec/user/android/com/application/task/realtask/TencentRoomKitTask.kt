package eltetec.user.android.com.application.task.realtask

import eltetec.user.android.com.application.task.TaskCenterHelper
import eltetec.user.android.com.router.RoomApiRouter

/**
 * 腾讯 RoomKit: subscribes to the room kit's UI events once for the process.
 */
class TencentRoomKitTask : AppTask(TaskCenterHelper.TASK_TENCENT_ROOM_KIT) {
    override fun taskDo(taskName: String) {
        RoomApiRouter.INSTANCE.tencentUiEventSubscribe()
    }
}
