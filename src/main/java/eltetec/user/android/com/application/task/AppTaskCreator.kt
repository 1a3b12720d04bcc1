/*
 * Turns the task names defined in TaskCenterHelper into new Task objects for the Anchors startup
 * framework. A single when expression maps each name to one concrete AppTask subclass. Any name it
 * does not list, including TASK_EMPTY, falls through to AppEmptyTask instead of failing. Two
 * branches also set a priority on the new task before returning it. Adding a startup task means
 * adding its constant, a branch here, and its name to the lists in TaskCenterHelper.
 */
package eltetec.user.android.com.application.task

import com.effective.android.anchors.task.Task
import com.effective.android.anchors.task.TaskCreator

import eltetec.user.android.com.application.task.realtask.AppEmptyTask
import eltetec.user.android.com.application.task.realtask.BuglyTask
import eltetec.user.android.com.application.task.realtask.DataFormatTask
import eltetec.user.android.com.application.task.realtask.FlutterTask
import eltetec.user.android.com.application.task.realtask.GsyPlayerSdkTask
import eltetec.user.android.com.application.task.realtask.HeadphoneTask
import eltetec.user.android.com.application.task.realtask.LeakCanaryTask
import eltetec.user.android.com.application.task.realtask.LoggerTask
import eltetec.user.android.com.application.task.realtask.MMKVTask
import eltetec.user.android.com.application.task.realtask.NetStateBindTask
import eltetec.user.android.com.application.task.realtask.OAIDTask
import eltetec.user.android.com.application.task.realtask.OkhttpInterceptorsTask
import eltetec.user.android.com.application.task.realtask.RetrofitTask
import eltetec.user.android.com.application.task.realtask.SmartRefreshTask
import eltetec.user.android.com.application.task.realtask.TencentPlayerSdkTask
import eltetec.user.android.com.application.task.realtask.TencentRoomKitTask
import eltetec.user.android.com.application.task.realtask.TencentX5WebSdkTask
import eltetec.user.android.com.application.task.realtask.ThirdPartyTask
import eltetec.user.android.com.application.task.realtask.ToastTask
import eltetec.user.android.com.application.task.realtask.UMAppPreTask
import eltetec.user.android.com.application.task.realtask.UMAppTask
import eltetec.user.android.com.application.task.realtask.UMPushTask
import eltetec.user.android.com.application.task.realtask.UMVerityTask
import eltetec.user.android.com.application.task.realtask.UmChannelTask

/**
 * Task创建类。
 * TaskCreator接口提供了根据task获取task对象的方法，需要自己编写代码if else创建
 */
object AppTaskCreator : TaskCreator {

    /**
     * Builds a new instance on every call, so no task object is shared between calls. Matching is
     * by exact string equality, so a misspelled or unknown name quietly yields a task that does
     * nothing rather than throwing.
     */
    override fun createTask(taskName: String): Task {
        return when (taskName) {
            // TASK_U_APP_PRE is the one name that both startup routines in TaskCenterHelper
            // launch, so this branch serves both graphs.
            TaskCenterHelper.TASK_U_APP_PRE -> UMAppPreTask()
            TaskCenterHelper.TASK_U_APP -> UMAppTask()
            TaskCenterHelper.TASK_U_PUSH -> UMPushTask()
            TaskCenterHelper.TASK_U_VERIFY -> UMVerityTask()
            TaskCenterHelper.TASK_LEAKCANARY -> LeakCanaryTask()
            TaskCenterHelper.TASK_TENCENT_ROOM_KIT -> TencentRoomKitTask()
            TaskCenterHelper.TASK_SMART_REFRESH -> SmartRefreshTask()
            TaskCenterHelper.TASK_RETROFIT -> RetrofitTask()
            TaskCenterHelper.TASK_OKHTTP_INTERCEPTOR -> OkhttpInterceptorsTask()
            TaskCenterHelper.TASK_CHANNEL -> UmChannelTask()
            TaskCenterHelper.TASK_TIMBER -> LoggerTask()
            TaskCenterHelper.TASK_DATA_FORMAT -> DataFormatTask()
            TaskCenterHelper.TASK_TOASTER -> ToastTask()
            // Only this branch and the MMKV branch set priority explicitly, 1 here and 0 for MMKV;
            // every other task keeps the Task class's default.
            TaskCenterHelper.TASK_NET_STATE_BIND -> NetStateBindTask().apply { priority = 1 }
            TaskCenterHelper.TASK_MMKV -> MMKVTask().apply { priority = 0 }
            TaskCenterHelper.TASK_TENCENT_PLAYER -> TencentPlayerSdkTask()
            TaskCenterHelper.TASK_GSY_PLAYER -> GsyPlayerSdkTask()
            TaskCenterHelper.TASK_TENCENT_X5_WEB -> TencentX5WebSdkTask()
            TaskCenterHelper.TASK_THIRD_PARTY -> ThirdPartyTask()
            TaskCenterHelper.TASK_OAID -> OAIDTask()
            TaskCenterHelper.TASK_BUGLY -> BuglyTask()
            TaskCenterHelper.TASK_FLUTTER_INIT -> FlutterTask()
            TaskCenterHelper.TASK_HEADPHONE -> HeadphoneTask()
            else -> AppEmptyTask()
        }
    }
}
