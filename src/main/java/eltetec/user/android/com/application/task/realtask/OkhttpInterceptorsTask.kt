package eltetec.user.android.com.application.task.realtask

import com.bribelia.module_base.AppKit
import com.bribelia.module_net.httpclient.HttpConfig

import eltetec.user.android.com.application.task.TaskCenterHelper

/**
 * OkHttp 拦截器配置: hands the application context to the interceptors' configuration.
 */
class OkhttpInterceptorsTask : AppTask(TaskCenterHelper.TASK_OKHTTP_INTERCEPTOR) {
    override fun taskDo(taskName: String) {
        HttpConfig.INSTANCE.setAppContext(AppKit.context)
    }
}
