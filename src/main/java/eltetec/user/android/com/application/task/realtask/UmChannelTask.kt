package eltetec.user.android.com.application.task.realtask

import com.bribelia.module_base.AppKit
import com.bribelia.module_base.mulitPackage.PackageManagerHookUtil

/**
 * Only task in this group that sets waitOnMainThread, and it sets it to false.
 */
class UmChannelTask : AppTask("task_umeng_channel", waitOnMainThread = false) {

    override fun taskDo(taskName: String) {
        PackageManagerHookUtil.hook(AppKit.getContext())
    }

}
