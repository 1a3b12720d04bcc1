/*
 * Registers the default header and footer factories that SmartRefreshLayout uses.
 */
package eltetec.user.android.com.application.task.realtask

import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import eltetec.user.android.com.application.task.TaskCenterHelper

/**
 * SmartRefreshLayout 全局默认的刷新头和加载尾
 */
class SmartRefreshTask : AppTask(TaskCenterHelper.TASK_SMART_REFRESH) {
    override fun taskDo(taskName: String) {
        // The creators are stored statically. The second lambda argument, the layout, is ignored,
        // and each header is built on the given context.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }
}
