package eltetec.user.android.com.application.task.realtask

import com.bribelia.module_base.AppKit
import com.umeng.commonsdk.UMConfigure

import eltetec.user.android.com.BuildConfig
import eltetec.user.android.com.application.task.TaskCenterHelper

/**
 * 友盟预初始化: allowed before privacy consent; UMAppTask does the full init after it.
 */
class UMAppPreTask : AppTask(TaskCenterHelper.TASK_U_APP_PRE) {
    override fun taskDo(taskName: String) {
        UMConfigure.preInit(AppKit.context, BuildConfig.U_M_APP_KEY, AppKit.channel)
    }
}
