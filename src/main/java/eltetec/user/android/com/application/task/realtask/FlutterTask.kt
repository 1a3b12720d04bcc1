/*
 * Synchronous task that looks up IFlutterService through TheRouter and asks its host to initialize
 * the Flutter engine with the application context.
 */
package eltetec.user.android.com.application.task.realtask

import com.bribelia.module_base.AppKit
import com.therouter.TheRouter

import eltetec.user.android.com.application.task.TaskCenterHelper
import eltetec.user.android.module_flutter_api.IFlutterService

import timber.log.Timber

/**
 * Flutter引擎初始化
 */
class FlutterTask :
    AppTask(TaskCenterHelper.TASK_FLUTTER_INIT) {
    override fun taskDo(taskName: String) {
        Timber.e("FlutterTask====>taskDo=$taskName")
        try {
            // 通过TheRouter获取Flutter服务
            val service = TheRouter.get(IFlutterService::class.java)
            // 使用应用上下文初始化Flutter引擎
            service?.getFlutterHost()?.initFlutterEngine(AppKit.context)
            Timber.tag("FlutterTask").d("Flutter 初始化完成")
        } catch (e: Exception) {
            Timber.tag("FlutterTask").e(e, "Flutter 初始化失败")
        }
    }
}
