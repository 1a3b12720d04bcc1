package eltetec.user.android.com.application.task.realtask

import com.bribelia.module_base.AppKit
import com.bribelia.module_business_base.helper.NetworkStateMonitor
import com.bribelia.module_net.NetWorkHelper

import eltetec.user.android.com.application.task.TaskCenterHelper

/**
 * 网络状态绑定: the public-IP watcher that HomeActivity observes, and the connectivity monitor that
 * posts NetworkStateChangeEvent for the app's lifetime.
 */
class NetStateBindTask : AppTask(TaskCenterHelper.TASK_NET_STATE_BIND) {
    override fun taskDo(taskName: String) {
        NetWorkHelper.initIpify(AppKit.context)
        NetworkStateMonitor()
    }
}
