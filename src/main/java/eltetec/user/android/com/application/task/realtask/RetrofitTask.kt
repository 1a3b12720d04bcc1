package eltetec.user.android.com.application.task.realtask

import com.bribelia.module_base.AppKit
import com.bribelia.module_net.HttpDnsManager

import eltetec.user.android.com.application.task.TaskCenterHelper

/**
 * 网络请求初始化: the HTTPDNS resolver that the Retrofit client's OkHttp client resolves hosts through
 * (skipped by the client when a proxy is set).
 */
class RetrofitTask : AppTask(TaskCenterHelper.TASK_RETROFIT) {
    override fun taskDo(taskName: String) {
        HttpDnsManager.int(AppKit.context)
    }
}
