/*
 * Defines the name of every startup task and starts the tasks through the shared AnchorsManager
 * singleton. Both start methods chain the same steps on that instance: debug flag, task factory,
 * anchors, then the task graph, with startUp called last to launch. startAppNotMatterTask runs a
 * graph that holds only TASK_U_APP_PRE. startAppTask first hooks activity and process lifecycle
 * listeners onto the Application and then runs the full graph. Each constant is the key
 * AppTaskCreator matches on, so the values must stay unique.
 */
package eltetec.user.android.com.application.task

import android.app.Application
import android.content.Context

import androidx.lifecycle.ProcessLifecycleOwner

import com.effective.android.anchors.AnchorsManager
import com.effective.android.anchors.debuggable
import com.effective.android.anchors.graphics
import com.effective.android.anchors.startUp
import com.effective.android.anchors.taskFactory
import com.bribelia.module_base.base.SafeActivityLifecycleCallbacks

import eltetec.user.android.com.application.helper.AppLifecycleListener

object TaskCenterHelper {

    /**
     * Values are compared as plain strings, so two constants with the same value would both
     * resolve to whichever when branch in AppTaskCreator comes first.
     */
    const val TASK_U_APP_PRE = "task_u_app_pre"
    const val TASK_U_APP = "task_u_app"
    const val TASK_U_PUSH = "task_u_push"
    const val TASK_U_VERIFY = "task_u_verify"
    const val TASK_LEAKCANARY = "task_leakcanary"
    const val TASK_TENCENT_ROOM_KIT = "task_tencent_room_kit"
    const val TASK_SMART_REFRESH = "task_smart_refresh"
    const val TASK_OKHTTP_INTERCEPTOR = "task_okhttp_interceptor"
    const val TASK_CHANNEL = "task_umeng_channel"
    const val TASK_TIMBER = "task_timber"
    const val TASK_DATA_FORMAT = "task_data_format"
    const val TASK_TOASTER = "task_toaster"
    const val TASK_RETROFIT = "task_retrofit"
    const val TASK_NET_STATE_BIND = "task_net_state_bind"
    const val TASK_MMKV = "task_mmkv"
    const val TASK_TENCENT_PLAYER = "task_tencent_player"
    const val TASK_GSY_PLAYER = "task_gsy_player"
    const val TASK_TENCENT_X5_WEB = "task_tencent_x5_web"
    const val TASK_THIRD_PARTY = "task_third_party"
    const val TASK_OAID = "task_oaid"
    const val TASK_BUGLY = "task_bugly"
    const val TASK_FLUTTER_INIT = "flutter_init"

    const val TASK_EMPTY = "task_empty"

    const val TASK_HEADPHONE = "task_headphone"


    // 是否是Debug下检查
    fun isDebuggable(): Boolean = false

    fun createTaskFactory() = AppTaskFactory()

    /**
     * Lists bare task names with no dependency edges, so this code sets no order among them.
     * TASK_HEADPHONE is the only entry here that startAppTask does not also pass to addAnchors.
     */
    fun getAnchors(): Array<String> {
        return arrayOf(
            TASK_CHANNEL,
            TASK_NET_STATE_BIND,
            TASK_TENCENT_X5_WEB,
            TASK_THIRD_PARTY,
            TASK_HEADPHONE,

            TASK_RETROFIT,

            TASK_OKHTTP_INTERCEPTOR,
            TASK_DATA_FORMAT,
            TASK_TOASTER,
            TASK_TIMBER,
            TASK_MMKV,

            TASK_TENCENT_PLAYER,
            TASK_GSY_PLAYER,
            TASK_U_APP_PRE,
            TASK_U_APP,
            TASK_U_PUSH,
            TASK_U_VERIFY,

            TASK_LEAKCANARY,
            TASK_TENCENT_ROOM_KIT,
            TASK_SMART_REFRESH,
            TASK_FLUTTER_INIT,

            TASK_OAID
        )
    }

    fun isNotMatterDebuggable(): Boolean = false

    fun createNotMatterTaskFactory() = AppTaskFactory()

    fun getNotMatterAnchors(): Array<String> {
        return arrayOf(
            TASK_U_APP_PRE,
        )
    }


    /**
     * 处理其它模块依赖的SDK
     */
    fun startAppNotMatterTask() {
        // The anchor list and the graph both contain only TASK_U_APP_PRE, so this launch anchors
        // that one task, which startAppTask also includes.
        AnchorsManager.getInstance()
            .debuggable { isNotMatterDebuggable() }
            .taskFactory { createNotMatterTaskFactory() }
            .addAnchors(TASK_U_APP_PRE)
            .graphics { getNotMatterAnchors() }
            .startUp()
    }

    /**
     * 启动异步任务
     */
    fun startAppTask(context: Context) {
        context.applicationContext.apply {
            // If the application context is not an Application instance, the listeners are skipped
            // without error, but the task graph below still starts.
            if (this is Application) {
                // These are registered before startUp, so the callbacks are in place before any
                // task is launched. Each call to startAppTask adds another pair of listeners.
                registerActivityLifecycleCallbacks(SafeActivityLifecycleCallbacks())
                ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleListener())
            }
        }

        // Every name anchored here also appears in getAnchors. A graph task left out of this list,
        // as TASK_HEADPHONE is, is started but not anchored.
        AnchorsManager.getInstance()
            .debuggable { isDebuggable() }
            .taskFactory { createTaskFactory() }
            .addAnchors(
                TASK_CHANNEL,
                TASK_NET_STATE_BIND,
                TASK_TENCENT_X5_WEB,
                TASK_THIRD_PARTY,
                TASK_TOASTER,
                TASK_MMKV,

                // SDK
                TASK_TENCENT_PLAYER,
                TASK_GSY_PLAYER,

                TASK_LEAKCANARY,
                TASK_TIMBER,

                TASK_RETROFIT,
                TASK_OKHTTP_INTERCEPTOR,
                TASK_DATA_FORMAT,

                TASK_TENCENT_ROOM_KIT,
                TASK_U_APP_PRE,
                TASK_U_APP,
                TASK_U_PUSH,
                TASK_U_VERIFY,
                TASK_SMART_REFRESH,
                TASK_FLUTTER_INIT,
                TASK_OAID,
            ).graphics { getAnchors() }
            .startUp()
    }
}
