package eltetec.user.android.com.application.task.realtask

import com.bribelia.module_base.AppKit
import com.bribelia.module_base.mulitPackage.PackageManagerHookUtil

/**
 * Passes async = false explicitly, so it runs on the starting thread.
 */
class UmChannelTask : AppTask("task_umeng_channel", async = false) {

    override fun taskDo(taskName: String) {
        PackageManagerHookUtil.hook(AppKit.context)
    }

}
